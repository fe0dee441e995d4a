/*
 * Builds the side menu. onAttach keeps the host as the listener when it implements
 * OnFragmentInteractionListener. onCreateView shows the user name, wires the close button, then
 * observes liveMainData. On each emission it rebuilds three lists with RowAdapter: the main menu,
 * the sub menus with isLeft == 1, and the app menu plus a logout row. Clicks on link rows go
 * through openMenu, which first asks the host to close the menu and then opens the link if there
 * is one.
 */
package com.tellevan.chutdeal.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellevan.chutdeal.CDApplication
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.databinding.LeftMenuItemBinding
import com.tellevan.chutdeal.databinding.NavigationFragmentBindingBase
import com.tellevan.chutdeal.databinding.RowLeftSubMenuBinding
import com.tellevan.chutdeal.model.ConstantsData
import com.tellevan.chutdeal.model.main.SubMenu
import com.tellevan.chutdeal.util.LinkOpener

/**
 * 왼쪽 메뉴: 딜러 이름, 메인 데이터의 메뉴 (건수), 서브 메뉴, 앱 메뉴와 로그아웃. 메뉴를 누르면 그 링크를 열고 메뉴를 닫는다.
 */
class NavigationFragment : Fragment() {

    interface OnFragmentInteractionListener {
        fun onMenuClick()
    }

    private var listener: OnFragmentInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null for a host without the interface; every listener call is then skipped,
        // so the close button does nothing.
        listener = context as? OnFragmentInteractionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<NavigationFragmentBindingBase>(inflater, R.layout.fragment_navigation, container, false)
        val app = CDApplication.getInstance(requireContext())
        binding.navHeader.tvMenuTitle.text = "${app.userName}님"
        binding.navHeader.ivBtnClose.setOnClickListener { listener?.onMenuClick() }
        // All three lists get their own vertical LinearLayoutManager.
        for (list in arrayOf(binding.rcMenu, binding.rcSubMenu, binding.rcAppMenu)) list.layoutManager = LinearLayoutManager(context)

        // Observed with viewLifecycleOwner, so updates stop with the view. Each new main data
        // replaces all three adapters whole rather than updating rows.
        ConstantsData.get().liveMainData.observe(viewLifecycleOwner, Observer { data ->
            binding.rcMenu.adapter = RowAdapter(data.mainMenu, R.layout.row_left_menu,
                { row, menu -> (row as LeftMenuItemBinding).setMenu(menu) }, { menu -> openMenu(menu.url, menu.webTitle) })
            binding.rcSubMenu.adapter = RowAdapter(data.subMenu.filter { it.isLeft == 1 }, R.layout.row_left_sub_menu,
                { row, menu -> (row as RowLeftSubMenuBinding).setSubMenu(menu) }, { menu -> openMenu(menu.url, menu.webTitle) })
            // A new logout row is made on each emission and is matched by identity below. Only
            // this row logs out, even if an app menu item has the same title.
            val logout = SubMenu().apply { title = getString(R.string.str_logout) }
            binding.rcAppMenu.adapter = RowAdapter(data.appMenu + logout, R.layout.row_left_sub_menu,
                { row, menu -> (row as RowLeftSubMenuBinding).setSubMenu(menu) }) { menu ->
                if (menu === logout) app.logoutAndGoLogin(requireActivity()) else openMenu(menu.url, menu.webTitle)
            }
        })
        return binding.root
    }

    private fun openMenu(url: String?, title: String?) {
        listener?.onMenuClick()
        // The menu is closed even when url is null or empty; in that case nothing is opened.
        if (!url.isNullOrEmpty()) LinkOpener.open(requireContext(), url, title)
    }
}
