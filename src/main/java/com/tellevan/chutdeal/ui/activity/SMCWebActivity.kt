package com.tellevan.chutdeal.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.base.BaseActivity
import com.tellevan.chutdeal.common.listener.BrowserCallback
import com.tellevan.chutdeal.common.listener.PagingListener
import com.tellevan.chutdeal.util.AppSettings
import com.tellevan.chutdeal.util.LinkOpener
import com.tellevan.chutdeal.databinding.ActivitySmcWebBinding
import com.tellevan.chutdeal.model.ConstantsData
import com.tellevan.chutdeal.ui.activity.filter.FilterNewActivity
import com.tellevan.chutdeal.ui.fragment.MenuTabFragment
import com.tellevan.chutdeal.ui.view.FooterFilterView

import f.a.a.a

import kotlinx.coroutines.delay

class SMCWebActivity : BaseActivity(), BrowserCallback, PagingListener {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mBinding.layoutFilterView.updateState()
        mFragment.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
    override fun isDoubleBackToExit(): Boolean {
        return false
    }

    override fun hasCustomTransition(): Boolean {
        return true
    }

    override fun shouldCheckLogin(): Boolean {
        return false
    }

    override fun getScreenName(): String {
        return "웹뷰"
    }


    override fun onCloseRequested() {

    }

    override fun onLoginRequested() {

    }

    override fun onValue(`val`: String) {

    }

    override fun setCanGoBack(goBack: Boolean) {

    }

    override fun setMenuButton(url: String, iconUrl: String) {

    }

    override fun onTypeSelected(type: String) {

    }

    override fun onValues(`val`: Array<String?>) {

    }

    override fun forwardToWeb(data: String) {
        f.a.a.c.b.b("webForward", a(false, data))
    }
    override fun forwardToWebChild(data: String) {
        f.a.a.c.b.b("webForwardChild", a(false, data))
    }

    override fun onLoadFinished() {

    }

    override fun showMessage(msg: String) {
    }

    override fun setLikeButton(visible: String, isLike: String) {

    }

    override fun onLoadStarted() {

    }

    override fun onHomeRequested() {

    }

    override fun setChecked(isCheck: Boolean) {

    }



    override fun setFilterVisible(visible: Boolean) {
        mBinding.layoutFilterView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private lateinit var mFragment: MenuTabFragment
    private lateinit var mBinding: ActivitySmcWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_smc_web) as ActivitySmcWebBinding
        setSupportActionBar(mBinding.toolbar)
        mBinding.tvTitle.text = "매입관리"
        mBinding.ibBack.setOnClickListener {
            finish()
        }
        mFragment = MenuTabFragment.newInstance()
        supportFragmentManager.beginTransaction()
                .r(R.id.lay_frame, mFragment)
                .g(null)
                .j()


        mBinding.layoutFilterView.setFilterActionListener (object: FooterFilterView.FilterActionListener {
            override fun onFilterAction(v: View) {
                mFragment.sendMenuIdToCurrentPage()
            }
        })

        if(!this.app.hasJsonFilter()){
            AppSettings.getInstance().clearFilter()
        }else
         AppSettings.getInstance().loadFilter( this.app.jsonFilter )

        mBinding.layoutFilterView.updateState()

        val info = ConstantsData.get()
        val policy = info.policy
        if (policy !=null) {
            mBinding.layoutPolicy.setOnClickListener {
                LinkOpener.openLink(this, policy.linkUrl)
                app.policyVer = policy.version
                mBinding.layoutPolicy.postDelayed(Runnable { mBinding.vPolicyNew.visibility = View.GONE }, 1000)
            }
            mBinding.vPolicyNew.visibility = if (policy.version > this.app.policyVer) View.VISIBLE else View.GONE
            mBinding.layoutPolicy.visibility = if (TextUtils.isEmpty(policy.linkUrl)) View.GONE else View.VISIBLE
        } else {
            mBinding.layoutPolicy.visibility = View.GONE
        }
        // show the filter bar after a short delay
        lifecycleScope.j {
            delay(1000)
            mBinding.layoutFilterView.visibility = View.VISIBLE
        }


    }

    override fun refresh() {
        mFragment.reloadPages()
    }
    override fun openFilter(menuId: Int, subMenuId: Int) {
        val intent = Intent(this, FilterNewActivity::class.java)
        intent.putExtra("menuType", menuId)
        intent.putExtra("subMenuType", subMenuId)

        startActivityForResult(intent, 1000)
    }
}
