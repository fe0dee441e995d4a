/*
 * Shows a tab strip over a ViewPager whose pages are WebFragment instances, one for each menu from
 * ConstantsData, and each page loads its menu's url. onCreateView builds the pager, the adapter
 * and the custom tab views. onStart then fetches an entry for each menu from ApiService, matching
 * by menuId, and updateTabState uses the selected menu's entry to show or hide a warning layout
 * and to switch paging through the host's PagingListener. The adapter keeps a map from position to
 * fragment, so reloads, filters, activity results and forwarded web data can reach live pages.
 * binding and menus exist only after onCreateView has run.
 */
package com.tellevan.chutdeal.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tellevan.chutdeal.CDApplication
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.core.api.item.BaseResponse
import com.tellevan.chutdeal.common.callback.BrowserCallback
import com.tellevan.chutdeal.common.listener.PagingListener
import com.tellevan.chutdeal.databinding.SmcFragmentBinding
import com.tellevan.chutdeal.model.ConstantsData
import com.tellevan.chutdeal.model.SmcEntry
import com.tellevan.chutdeal.model.SmcMenu
import com.tellevan.chutdeal.net.api.ApiService
import com.tellevan.chutdeal.network.ResponseCallback
import com.tellevan.chutdeal.network.RetrofitClient
import com.tellevan.chutdeal.ui.view.PicTextView
import com.tellevan.chutdeal.util.AppUtils
import lib.event.bus.core.EventBus
import org.koin.android.ext.android.get

class MenuTabFragment : Fragment() {

    /**
     * Set only when the host context implements PagingListener, and updateTabState dereferences it
     * with !! once a menu has an entry.
     */
    private var listener: PagingListener? = null
    private var protocolListener: BrowserCallback? = null
    private var binding: SmcFragmentBinding? = null
    /**
     * The same list object is handed to MenuPagerAdapter, and loadMenuEntries writes entries into
     * its elements in place, so the adapter and updateTabState see the same data.
     */
    private var menus: ArrayList<SmcMenu>? = null

    /**
     * 카테고리 메뉴 정보
     */
    private fun loadMenuEntries() {

        // Every menu is checked against every item in the response's "menu" array by menuId. For
        // example, 3 menus and 4 items give 12 comparisons. If two items share a menuId, the later
        // one's parsed "entry" wins, and a menu with no matching item keeps whatever entry it had.
        this.activity!!.get<ApiService>().getSellingInfo(
                CDApplication.getInstance(context!!).userNo).enqueue(object : ResponseCallback<BaseResponse>(context!!, false) {
            override fun onSuccess(result: BaseResponse) {

                // Only res == 1 applies entries; any other result leaves the menus and the tab
                // state untouched.
                if(result.res == 1) {
                    val items = result.data.getAsJsonObject()["menu"].asJsonArray
                    for (menu in menus!!) {
                        for (i in 0 until items.size()) {
                            val item = items[i]
                            val itemObject = item.asJsonObject
                            if (menu.menuId == itemObject["menuId"].asInt) {
                                menu.entry = BaseResponse.getPOJOData<SmcEntry>(itemObject["entry"].toString(), SmcEntry::class.java)
                            }
                        }
                    }
                    // Re-checks the tab that is already selected, so fresh entries take effect
                    // without waiting for a page change.
                    updateTabState(binding!!.tabLayout.getSelectedTabPosition())
                }
            }
        })
    }

    /**
     * Does nothing while the position is out of range or has no entry yet. When isEnable() is 1,
     * it hides serviceLayout and enables paging. For any other value, it shows disableMsg in
     * serviceLayout, disables paging, and shows warningIcon only when isIcon() is 1.
     */
    private fun updateTabState(position: Int) {

        if (menus!!.getOrNull(position)?.entry == null) return
        if (menus!![position]!!.entry!!.isEnable() == 1) {
            //접근 가능

            binding!!.serviceLayout.setVisibility(View.GONE)
            listener!!.setPagingEnabled(true)

        } else {

            //접근 불가능
            binding!!.warningTitle!!.text = menus!![position]!!.entry!!.disableMsg
            binding!!.serviceLayout.setVisibility(View.VISIBLE)

            listener!!.setPagingEnabled(false)
            binding!!.warningIcon.setVisibility(if (menus!![position]!!.entry!!.isIcon() == 1) View.VISIBLE else View.GONE)
        }
    }

    override fun onStart() {
        super.onStart()

        // Entries are fetched again on every start, so coming back to this fragment refreshes the
        // access state.
        loadMenuEntries()

    }

    /**
     * Needs a WebFragment registered at the current item; it passes that page its own menuId
     * through showFilter.
     */
    fun sendMenuIdToCurrentPage() {
        val adapter = binding!!.viewPager.adapter as MenuPagerAdapter
        val page = adapter.getPageAt(binding!!.viewPager.currentItem)
        page!!.showFilter(adapter.getMenuIdAt(binding!!.viewPager.currentItem))
    }

    /**
     * When binding is null, neither the pages nor the entries are reloaded. Otherwise, each
     * position from 0 until pages.size is looked up in the map and reloaded, and then the entries
     * are fetched again.
     */
    fun reloadPages() {

        binding?.run {

            val adapter = viewPager.adapter as MenuPagerAdapter?
            if (adapter != null) {
                for (i in 0 until adapter.pages.size) {

                    val page = adapter.getPageAt(i)
                    page!!.reload()
                }

            }

            loadMenuEntries()
        }

    }


    /**
     * FragmentStatePagerAdapter does not expose the fragments it holds, so pages records each one
     * from instantiateItem until destroyItem, keyed by position.
     */
    internal inner class MenuPagerAdapter(fm: FragmentManager, private val menus: ArrayList<SmcMenu>) : FragmentStatePagerAdapter(fm) {
        val pages: HashMap<Int, WebFragment> = HashMap<Int, WebFragment>()

        override fun getCount(): Int {
            return menus.size
        }

        override fun getItem(position: Int): WebFragment {
            // Only creates the fragment. The instance the pager actually shows, which may be a
            // restored one, is captured in instantiateItem.
            return WebFragment.newInstanceWithFlag(menus[position]!!.url, protocolListener, true)
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removed before the superclass tears the fragment down, so lookups never return a
            // page that is being destroyed.
            pages!!.remove(position)
            super.destroyItem(container, position, `object`)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val fragment = super.instantiateItem(container, position) as WebFragment

            pages!![position] = fragment
            return fragment
        }

        fun getPageAt(position: Int): WebFragment? {
            return pages!![position]
        }

        fun getMenuIdAt(position: Int): Int {
            return menus[position].menuId
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 1000 with non-null data goes to every position from 0 until count that has a
        // registered page; positions without a page are skipped.
        if (requestCode == 1000) {
            if (data == null) {
                return
            }

            val adapter = binding!!.viewPager.adapter as MenuPagerAdapter?
            if (adapter != null) {
                for (i in 0 until adapter.count) {
                    val case = adapter.getPageAt(i)
                    if (case != null) {
                        case.handleActivityResult(requestCode, resultCode, data)
                    }
                }
            }
        } else if (requestCode == 410) {

            // Request 410 registers an observer on "webForward". When the event is handled, its
            // String content goes to the current page's forwardWebData and the key is removed, so
            // each 410 result arms exactly one new forward.
            EventBus.observe("webForward", this, Observer { event ->
                event.handle {
                    val data = event.content as String; val adapter = binding!!.viewPager.adapter as MenuPagerAdapter

                    val case = adapter.getPageAt(binding!!.viewPager.currentItem)
                    case!!.forwardWebData(data)
                    EventBus.remove("webForward")
                }
            })

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Both host roles are optional; each one is kept only if the context implements it.
        if (context is BrowserCallback) {
            protocolListener = context as BrowserCallback
        }
        if (context is PagingListener) {
            listener = context as PagingListener
        }


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = SmcFragmentBinding.inflate(inflater, container, false)

        // Must be loaded before the rest of the setup, because the page limit, the adapter and the
        // tab views all come from this list.
        menus = ConstantsData.get().getSmcMenuList(context)

        binding!!.viewPager.pageMargin = AppUtils.dpToPx(context, 10f) //탭 사이의 간격

        // A limit equal to the menu count keeps every page alive once it is created. For example,
        // with 4 menus every other page stays within range, so the map keeps all of them.
        binding!!.viewPager.offscreenPageLimit = menus!!.size

        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {

                updateTabState(position)

                // Each selection also reports the menuId as read, along with userNo and dvcKey;
                // the response body is ignored.
                RetrofitClient.getApiService().setReadMenu(
                        CDApplication.getInstance(context!!).userNo, CDApplication.getInstance(context!!).dvcKey,
                        menus!![position].menuId).enqueue(object : ResponseCallback<BaseResponse>(context!!) {
                    override fun onSuccess(result: BaseResponse) {

                    }
                })

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        binding!!.viewPager.adapter = MenuPagerAdapter(childFragmentManager, menus!!)
        // setupWithViewPager creates one tab per adapter page, which is why getTabAt(i) can be
        // dereferenced for every menu index below.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
        var view: View?
        for (i in menus!!.indices) {

            view = inflater.inflate(R.layout.layout_tab_noti_mark2, null, false)

            val textView = view!!.findViewById<View>(R.id.tvTabText) as PicTextView
            textView.setText(menus!![i].menuName)

            binding!!.tabLayout.getTabAt(i)!!.setCustomView(view)
            // Only the first tab starts bold; after that, TabStyleListener moves the bold style as
            // the selection changes.
            textView.typeface = if (i == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }



        binding!!.tabLayout.addOnTabSelectedListener(TabStyleListener())

        binding!!.viewPager.setPagingEnabled(true)

        binding!!.serviceLayout.setVisibility(View.GONE)

        return binding!!.root
    }


    override fun onDetach() {
        // Only protocolListener is cleared here; listener keeps its reference after detach.
        if (protocolListener != null) {
            protocolListener = null
        }

        super.onDetach()
    }

    /**
     * If a tab has no custom view, it inflates layout_tab_noti_mark2 first, so the tvTabText
     * lookup always finds a view. The selected tab becomes bold and the unselected one plain.
     */
    internal class TabStyleListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (tab.customView == null) {
                tab.setCustomView(R.layout.layout_tab_noti_mark2)
            }
            val view = tab.customView!!.findViewById<View>(R.id.tvTabText) as TextView
            view.typeface = Typeface.DEFAULT_BOLD
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            if (tab.customView == null) {
                tab.setCustomView(R.layout.layout_tab_noti_mark2)
            }
            val view = tab.customView!!.findViewById<View>(R.id.tvTabText) as TextView
            view.typeface = Typeface.DEFAULT
        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    }


    companion object {


        fun newInstance(): MenuTabFragment {

            return MenuTabFragment()
        }
    }
}
