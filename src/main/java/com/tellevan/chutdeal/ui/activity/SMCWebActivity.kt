/*
 * Hosts a single MenuTabFragment with a footer filter bar and an optional policy banner, and acts
 * as the browser and paging callback for it. Web-forward callbacks are reposted on the EventBus,
 * and onFilter launches FilterNewActivity for a result. onActivityResult refreshes the footer and
 * hands the result to the fragment. Saved filter JSON from the application is loaded into
 * AppSettings before the footer first reads its state.
 */
package com.tellevan.chutdeal.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.base.BaseActivity
import com.tellevan.chutdeal.common.callback.BrowserCallback
import com.tellevan.chutdeal.common.listener.PagingListener
import com.tellevan.chutdeal.util.AppSettings
import com.tellevan.chutdeal.util.LinkOpener
import com.tellevan.chutdeal.databinding.ActivitySmcWebBinding
import com.tellevan.chutdeal.model.ConstantsData
import com.tellevan.chutdeal.ui.activity.filter.FilterNewActivity
import com.tellevan.chutdeal.ui.fragment.MenuTabFragment
import com.tellevan.chutdeal.ui.view.FooterFilterView

import lib.event.bus.Event
import lib.event.bus.core.EventBus

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SMCWebActivity : BaseActivity(), BrowserCallback, PagingListener {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The footer is refreshed before forwarding, so it reflects filter changes made in
        // FilterNewActivity. The fragment receives every result, whatever the request code.
        mBinding.footerFilter.updateState()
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


    override fun onBack() {

    }

    fun onLoginRequested() {

    }

    override fun onSdFunction(`val`: String) {

    }

    override fun onPageChanged() {

    }

    override fun onRightButton(url: String, iconUrl: String) {

    }

    override fun onOpenView(type: String) {

    }

    override fun onOpenFile(`val`: Array<String?>) {

    }

    override fun onWebForward(data: String) {
        // Posted under the "webForward" key, so EventBus subscribers to that key get the page
        // data; the child variant below uses "webForwardChild".
        EventBus.post("webForward", Event(false, data))
    }
    override fun onWebForwardChild(data: String) {
        EventBus.post("webForwardChild", Event(false, data))
    }

    fun onLoadFinished() {

    }

    override fun onTitle(msg: String) {
    }

    override fun onLikeButton(visible: String, isLike: String) {

    }

    fun onLoadStarted() {

    }

    override fun onFinishAll() {

    }

    override fun setTitleVisible(visible: Boolean) {

    }



    private var pagingEnabled = true

    override fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
        // Hiding the footer here takes effect at once, and the delayed block in onCreate
        // re-applies pagingEnabled one second after creation.
        mBinding.footerFilter.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    private lateinit var mFragment: MenuTabFragment
    private lateinit var mBinding: ActivitySmcWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_smc_web)
        setSupportActionBar(mBinding.toolbar)
        mBinding.tvTitle.text = "매입관리"
        mBinding.ibBack.setOnClickListener {
            finish()
        }
        mFragment = MenuTabFragment.newInstance()
        // A new fragment is created on every onCreate and placed in lay_frame. mFragment must be
        // assigned before any callback or result forwarding reaches it.
        supportFragmentManager.beginTransaction()
                .replace(R.id.lay_frame, mFragment)
                .addToBackStack(null)
                .commit()


        mBinding.footerFilter.setFilterActionListener (object: FooterFilterView.FilterActionListener {
            override fun onFilterAction(v: View) {
                // Tapping the filter action asks the fragment to act on its current page's menu id
                // rather than opening the filter screen directly.
                mFragment.sendMenuIdToCurrentPage()
            }
        })

        // An empty stored filter clears AppSettings; otherwise the JSON is restored. Both happen
        // before updateState, so the footer shows the matching state.
        if(this.app.jsonFilter.isEmpty()){
            AppSettings.instance.clearFilter()
        }else
         AppSettings.instance.loadFilter( this.app.jsonFilter )

        mBinding.footerFilter.updateState()

        val info = ConstantsData.get()
        val policy = info.policy
        if (policy !=null) {
            // Tapping the banner opens the policy link, records its version as seen, and hides the
            // new-policy line a second later.
            mBinding.layoutRoot.setOnClickListener {
                LinkOpener.open(this, policy.linkUrl)
                app.setPolicyVer(policy.version)
                mBinding.layoutRoot.postDelayed(Runnable { mBinding.vLine.visibility = View.GONE }, 1000)
            }
            // For example, policy version 3 against a stored 2 shows the line; once a tap stores
            // 3, the next creation hides it.
            mBinding.vLine.visibility = if (policy.version > this.app.getPolicyVer()) View.VISIBLE else View.GONE
            mBinding.layoutRoot.visibility = if (TextUtils.isEmpty(policy.linkUrl)) View.GONE else View.VISIBLE
        } else {
            mBinding.layoutRoot.visibility = View.GONE
        }
        // show the filter bar after a short delay, unless the page has turned paging off
        lifecycleScope.launch {
            delay(1000)
            mBinding.footerFilter.visibility = if (pagingEnabled) View.VISIBLE else View.GONE
        }


    }

    override fun onSmcNewInfo() {
        mFragment.reloadPages()
    }
    override fun onFilter(menuId: Int, subMenuId: Int) {
        val intent = Intent(this, FilterNewActivity::class.java)
        intent.putExtra("menuType", menuId)
        intent.putExtra("subMenuType", subMenuId)

        // Request code 1000 routes the result back through onActivityResult above, which forwards
        // it to the fragment.
        startActivityForResult(intent, 1000)
    }
}
