/*
 * Supplies shared behaviour for the app's activities: enter and exit animations, toolbar show and
 * hide, a two-press exit, a restart when screen density changes, and a login check on every
 * resume. Subclasses answer getScreenName, isDoubleBackToExit and hasCustomTransition, and may
 * turn the login check off through shouldCheckLogin. onCreate records the starting densityDpi, and
 * onConfigurationChanged compares the new density against it to decide whether to restart. Both a
 * density change and a rejected login check send the user to IntroActivity with CLEAR_TOP and
 * SINGLE_TOP set and finish the current task's activities.
 */
package com.tellevan.chutdeal.base

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.tellevan.chutdeal.CDApplication
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.core.api.item.BaseResponse
import com.tellevan.chutdeal.dialog.DialogManager
import com.tellevan.chutdeal.net.api.ApiService
import com.tellevan.chutdeal.network.ResponseCallback
import com.tellevan.chutdeal.ui.activity.IntroActivity
import com.tellevan.chutdeal.ui.fragment.NavigationFragment
import com.tellevan.chutdeal.util.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

abstract class BaseActivity : AppCompatActivity(), NavigationFragment.OnFragmentInteractionListener {
    /**
     * Set in onCreate and updated in onConfigurationChanged. It stays zero until onCreate runs.
     */
    private var densityDpi = 0
    /**
     * True for two seconds after the first back press in double-back mode. A second press inside
     * that window exits.
     */
    private var backPressPending = false

    abstract fun getScreenName () : String

    protected abstract fun isDoubleBackToExit() : Boolean
    protected abstract fun hasCustomTransition() : Boolean

    /**
     * Defaults to true, so onResume asks the server to check the login unless a subclass overrides
     * this.
     */
    protected open fun shouldCheckLogin() : Boolean {
        return true
    }

    protected fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // Only the toolbar's built-in title is hidden; the bar itself stays visible.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    protected open fun showActionBar () {
        supportActionBar?.run {
            show()
        }
    }

    /**
     * Delegates with an empty title, which by default just hides the bar.
     */
    protected open fun hideActionBar () {
        hideActionBarTitle("")
    }

    /**
     * action bar 숨기는 default behavior
     */
    protected open fun hideActionBarTitle (title : String?) {
        // The title argument is ignored here; an override may use it.
        supportActionBar?.run {
            hide()
        }
    }

    override fun finish() {
        super.finish()

        // Dismisses any open soft keyboard once finishing has started.
        AppUtils.hideKeyboard(this)

        // The closing animation is applied only when both hasCustomTransition() and
        // isTransitionEnabled are true.
        if (hasCustomTransition() && isTransitionEnabled) {
            overridePendingTransition(R.anim.default_end_enter, R.anim.default_end_exit)
        }
    }

    /**
     * Application instance from Koin. It supplies the user number and device key sent in
     * checkLogin.
     */
    protected val app : CDApplication by inject()

    /**
     * Empty default for the navigation fragment's menu callback; subclasses override it to react.
     */
    override fun onMenuClick() {
    }

    override fun onBackPressed() {
        // Example: a first press at t=0 shows a toast and sets backPressPending. A press at t=1.5s
        // finishes the task's activities. A press at t=2.5s finds the flag cleared and shows the
        // toast again.
        if (isDoubleBackToExit()) {
            if (!backPressPending) {
                AppUtils.showToast (this, "'뒤로'버튼을 한번 더 누르면 종료됩니다.")
                backPressPending = true

                // The reset runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch {
                    delay(2000)
                    backPressPending = false
                }
            } else {
                ActivityCompat.finishAffinity(this)

                overridePendingTransition(R.anim.fade_in, R.anim.fade_slide_out_to_bottom)
            }
        } else {
            // Without double-back mode a back press simply finishes this activity, which also
            // applies the exit animation in finish().
            finish()
        }
    }

    /**
     * Read only by finish() and starts true.
     */
    private var isTransitionEnabled = true

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val newDensityDpi : Int
        // From API 17 the new Configuration carries densityDpi directly; older versions read it
        // from the display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            newDensityDpi = newConfig.densityDpi
        } else {
            val displaymetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displaymetrics)
            newDensityDpi = displaymetrics.densityDpi
        }
        // Example: with 420 dpi recorded and 480 dpi arriving, densityDpi becomes 480, a toast
        // announces a restart, IntroActivity is started, and the current task's activities are
        // finished. Equal values do nothing.
        if (densityDpi != newDensityDpi) {
            densityDpi = newDensityDpi
            Toast.makeText(this, "해상도의 변화가 감지되었습니다.\n최적화를 위해 앱을 재시작합니다.",
                Toast.LENGTH_LONG).show()

            val intent = Intent(this, IntroActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            ActivityCompat.finishAffinity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Entry animation for the incoming activity, paired with the exit animation in finish().
        if (hasCustomTransition()) {
            overridePendingTransition(R.anim.default_start_enter, R.anim.default_start_exit)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = Color.BLACK
        }

        getScreenName()

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // Baseline density that onConfigurationChanged compares against.
        densityDpi = metrics.densityDpi
    }

    override fun onDestroy() {
        // Open dialogs are dismissed before super.onDestroy() so none outlive the activity window.
        DialogManager.getInstance().dismissAll()

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // An activity that receives a new intent while already running also gets the entry
        // animation.
        if (hasCustomTransition()) {
            overridePendingTransition(R.anim.default_start_enter, R.anim.default_start_exit)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId

        // An activity whose class simple name is not MainActivity (case-insensitive) treats the
        // toolbar home button as finish(). MainActivity and all other items fall through to the
        // default handling.
        if (!javaClass.simpleName.equals("MainActivity", ignoreCase = true)) {
            if (itemId == android.R.id.home) {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume () {
        super.onResume()

        // Runs on every resume, so returning from another activity or from the background
        // re-checks the login.
        checkLogin()
    }

    fun checkLogin() {
        if (shouldCheckLogin()) {
            // ApiService is fetched from Koin on each call rather than cached.
            val api = get<ApiService>()

            api.checkLogin (app.userNo, app.dvcKey)
                .enqueue (object : ResponseCallback<BaseResponse>(this@BaseActivity, false) {
                    override fun onSuccess(i: BaseResponse?) {
                        if (i != null) {
                            // A res of 1 is treated as a valid login and does nothing. Any other
                            // value shows the server's msg, and dismissing that message sends the
                            // user to IntroActivity with the task cleared. A null response is
                            // ignored.
                            when (i.res) {
                                1 -> {}
                                else -> {
                                    lifecycleScope.launch {
                                        // Waits 200 ms before showing the dialog. Because this
                                        // runs in lifecycleScope, the dialog is skipped if the
                                        // activity is destroyed in the meantime.
                                        delay (200)

                                        DialogManager.getInstance().showAppMessage(this@BaseActivity, i.msg, false) { _, _ ->
                                            val intent = Intent(this@BaseActivity, IntroActivity::class.java)
                                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                            startActivity(intent)
                                            finishAffinity()
                                            overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top)
                                        }
                                    }

                                }
                            }

                        }
                    }
                })
        }
    }



}
