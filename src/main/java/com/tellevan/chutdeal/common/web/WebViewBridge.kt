package com.tellevan.chutdeal.common.web

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import com.tellevan.chutdeal.CDApplication
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.common.callback.BrowserCallback
import com.tellevan.chutdeal.util.AppSettings
import com.tellevan.chutdeal.util.AppUtils
import com.tellevan.chutdeal.util.Logger
import com.tellevan.chutdeal.ui.fragment.WebFragment
import com.tellevan.chutdeal.dialog.DialogManager
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Methods called from the page's JavaScript. Most bodies hop onto the main
 * thread by wrapping work in `activity.runOnUiThread { ... }`; the actual UI
 * work happens in the [BrowserCallback] collaborator or the [WebFragment].
 *
 * @property [activity] the host Activity.
 * @property [fragment] the fragment hosting the WebView.
 * @property [callback] callbacks to the fragment layer.
 */
class WebViewBridge(
    private val activity: Activity?,
    private val fragment: WebFragment,
    private val callback: BrowserCallback?
) {

    /** Passes the user number and device key to the page's `setFailInfo`. */
    @JavascriptInterface
    fun callDuplicateLogin() {
        // Bridge methods are called on a WebView background thread, so the loadUrl is posted to
        // the main thread. A null activity makes the !! throw here.
        activity!!.runOnUiThread {
            // Both values are placed between single quotes in the script, and the page must define
            // setFailInfo.
            fragment.loadUrl("javascript: var object={}; object.userNo='" + CDApplication.getInstance(activity).channelState + "'; object.dvcKey='" + CDApplication.getInstance(activity).dvcKey + "'; setFailInfo(object)")
        }
    }

    /** Shows the message and logs out once it is confirmed. */
    @JavascriptInterface
    fun callLogout(msg: String) {
        activity!!.runOnUiThread {
            DialogManager.getInstance().showAppMessage(
                activity, msg, false, DialogInterface.OnClickListener { dialog, which ->
                    CDApplication.getInstance(activity).logoutAndGoLogin(activity)
                })
        }
    }

    /** SMC "new info available" — forwards to [BrowserCallback.onSmcNewInfo]. */
    @JavascriptInterface
    fun callSMCNewInfo() {
        // With a null callback nothing happens, but a non-null activity is still required.
        activity!!.runOnUiThread { callback?.onSmcNewInfo() }
    }

    /** Forwards the child web-forward request to the fragment. */
    @JavascriptInterface
    fun callWebForwardChild() {
        activity!!.runOnUiThread { fragment.registerForwardListener() }
    }

    /**
     * Pushes the recommender payload (dvcKey/userNo/userType/appVer) into the
     * WebView. Kept `@JavascriptInterface`-free — it's just an internal helper.
     */
    fun pushRecommenderInfo() {
        // This method does not post to the main thread itself. Call it only from the main thread,
        // as getInfo, getInfoLogin and getInfoLoginCallBack do.
        val mApplication: CDApplication = activity!!.application as CDApplication
        val dvcKey = mApplication.dvcKey
        val userNo = mApplication.userNo
        val userType = mApplication.userType
        val appVer = mApplication.versionName
        fragment.loadUrl("javascript: var object={}; object.dvc_key='" + dvcKey + "'; object.user_no='" + userNo + "'; object.user_type='" + userType + "'; object.app_ver='" + appVer + "'; setRecommender_app(object)")
        Logger.debug("setRecommenderAPP", userNo.toString())
    }

    /** Pushes the cached filter selections into the WebView. */
    @JavascriptInterface
    fun getFilter() {
        activity!!.runOnUiThread {
            // If any setting read or the array access below throws, the exception is only logged
            // and setFilter is never called.
            try {
                val s_separate = AppSettings.instance.separate
                val s_transmissionId = AppSettings.instance.transmissionId
                val s_startYear = AppSettings.instance.startYear
                val s_endYear = AppSettings.instance.endYear
                val s_startMile = AppSettings.instance.startMile
                val s_endMile = AppSettings.instance.endMile
                val s_buyMethod = AppSettings.instance.buyMethod
                val s_as = AppSettings.instance.asValue
                val s_alone = AppSettings.instance.alone
                val s_accidentFree = AppSettings.instance.accidentFree
                val s_sidoId = AppSettings.getSidoName(AppSettings.instance.sidoId)
                // At least two entries are expected. Index 0 fills brandIds and index 1 fills
                // modelIds. A shorter array throws, and the catch below handles it.
                val sb = AppSettings.toNameArray(AppSettings.instance.brandList)
                val s_brandId = sb[0]
                val s_modelIds = sb[1]
                // Every value, the userNo included, is sent as a quoted string, so the page
                // receives numbers as text too.
                fragment.loadUrl("javascript: var object={}; object.userNo='" + CDApplication.getInstance(activity).userNo + "'; object.separate='" + s_separate + "'; object.transmissionId='" + s_transmissionId + "'; object.startYear='" + s_startYear + "'; object.endYear='" + s_endYear + "'; object.startMile='" + s_startMile + "'; object.endMile='" + s_endMile + "'; object.buyMethod='" + s_buyMethod + "'; object.sidoId='" + s_sidoId + "'; object.brandIds='" + s_brandId + "'; object.modelIds='" + s_modelIds + "'; object.as='" + s_as + "'; object.alone='" + s_alone + "'; object.accidentFree='" + s_accidentFree + "'; setFilter(object)")
            } catch (e: Exception) {
                Logger.debug("WebViewBridge", e.toString())
            }
        }
    }

    /** The page requests the recommender info payload (no auth required). */
    @JavascriptInterface
    fun getInfo() {
        activity!!.runOnUiThread { pushRecommenderInfo() }
    }

    /**
     * Auth-gated variant: shows the login-required popup when
     * the user has no session, otherwise pushes recommender info.
     */
    @JavascriptInterface
    fun getInfoLogin(url: String) {
        activity!!.runOnUiThread {
            val mApplication: CDApplication = activity.application as CDApplication
            // No user type counts as no session.
            if (!mApplication.hasUserType()) {
                AppUtils.showLoginRequired(activity)
            } else {
                pushRecommenderInfo()
            }
        }
    }

    /** Auth-gated variant that redirects to login for a result when there is no session. */
    @JavascriptInterface
    fun getInfoLoginCallBack() {
        activity!!.runOnUiThread {
            val mApplication: CDApplication = activity.application as CDApplication
            if (!mApplication.hasUserType()) {
                // The host's result handling must match request code 4001.
                AppUtils.redirectToLoginForResult(
                    activity,
                    activity.getResources().getString(R.string.login_need_msg1),
                    4001
                )
            } else {
                pushRecommenderInfo()
            }
        }
    }

    /** Forwards the value to [BrowserCallback.onSdFunction]. */
    @JavascriptInterface
    fun getSDFunction(code: String) {
        activity!!.runOnUiThread { callback?.onSdFunction(code) }
    }

    /**
     * Decodes the URL with UTF-8 and forwards `[type, url]` to
     * [BrowserCallback.onOpenFile].
     */
    @JavascriptInterface
    fun openFile(type: String, url: String) {
        activity!!.runOnUiThread {
            if (callback != null) {
                try {
                    // URLDecoder also turns '+' into a space, e.g. "a%2Fb+c" becomes "a/b c". Only
                    // UnsupportedEncodingException is caught, and then onOpenFile is not called.
                    val decodedUrl = URLDecoder.decode(url, "UTF-8")
                    callback.onOpenFile(arrayOf(type, decodedUrl))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /** Opens a sub-view of the requested [type]. */
    @JavascriptInterface
    fun openView(type: String) {
        activity!!.runOnUiThread { callback?.onOpenView(type) }
    }

    /**
     * Composes an SMS in the platform messaging app prefilled with
     * [pNum] and [msg] (URL-decoded).
     */
    @JavascriptInterface
    fun sendSMS(pNum: String, msg: String) {
        activity!!.runOnUiThread {
            var msg = msg
            try {
                // If decoding fails, the raw undecoded text is used as the body.
                msg = URLDecoder.decode(msg, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                Logger.debug("JavascriptInterface", "error " + e)
            }
            // pNum goes into the smsto: URI exactly as the page sent it.
            val contactUrl = "smsto:$pNum"
            val smsUri = Uri.parse(contactUrl)
            val intent = Intent(Intent.ACTION_SENDTO, smsUri)
            // The messaging app reads the prefilled text from the "sms_body" extra.
            intent.putExtra("sms_body", msg)
            intent.setData(smsUri)
            activity.startActivity(intent)
            Logger.debug("JavascriptInterface", "sendSMS -> phoneNum : $pNum  msg : $msg")
        }
    }

    /** Shows a callback-aware alert box; on OK, invokes the named JS function. */
    @JavascriptInterface
    fun setAlert(title: String?, msg: String, callbackFunction: String?) = activity!!.runOnUiThread {
        // The dialog is built inside the posted runnable because AlertDialog must be created and
        // shown on the main thread.
        val myAlertBuilder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val dialogTitle =
            if (title == null || title.length == 0) activity!!.getString(R.string.app_name) else title
        myAlertBuilder.setTitle(dialogTitle).setMessage(msg).setPositiveButton(
            android.R.string.ok, DialogInterface.OnClickListener { dialog, which ->
                if (callbackFunction != null && callbackFunction.length > 0) {
                    // The named function is called with no arguments, e.g. "onOk" runs
                    // "javascript:onOk()". The click already arrives on the main thread, so
                    // runOnUiThread runs this at once.
                    activity!!.runOnUiThread { fragment.loadUrl("javascript:$callbackFunction()") }
                }
            }).create().show()
    }

    /** Asks the host to navigate back. */
    @JavascriptInterface
    fun setBack() {
        // Unlike the !! methods, this one and its siblings do nothing when activity or callback is
        // null.
        if (activity != null && callback != null) activity.runOnUiThread { callback.onBack() }
    }

    /** Asks the host to finish the current Activity. */
    @JavascriptInterface
    fun setFinish() {
        if (activity != null && callback != null) activity.runOnUiThread { callback.onFinish() }
    }

    /** Asks the host to finish all activities. */
    @JavascriptInterface
    fun setFinishAll() {
        if (activity != null && callback != null) activity.runOnUiThread { callback.onFinishAll() }
    }

    /** Asks the host to force-close the browser. */
    @JavascriptInterface
    fun setForceClose() {
        if (activity != null && callback != null) activity.runOnUiThread { callback.onForceClose() }
    }

    /** Drives the like button visibility + state from the WebView. */
    @JavascriptInterface
    fun setLikeButton(visible: String, isLike: String) {
        activity!!.runOnUiThread { callback?.onLikeButton(visible, isLike) }
    }

    /** Notifies the fragment of a resume call from the page. */
    @JavascriptInterface
    fun setResumeCall() {
        activity!!.runOnUiThread { fragment.requestResume() }
    }

    /** Configures the right-side nav bar button from [url] and [iconUrl]. */
    @JavascriptInterface
    fun setRightBtn(url: String, iconUrl: String) {
        if (activity != null && callback != null) {
            activity.runOnUiThread { callback.onRightButton(url, iconUrl) }
        }
    }

    /** Lets the page override the nav bar title. */
    @JavascriptInterface
    fun setTitle(msg: String) {
        if (activity != null && callback != null) {
            activity.runOnUiThread { callback.onTitle(msg) }
        }
    }

    /** Hides the nav bar. */
    @JavascriptInterface
    fun setTitleHidden() {
        if (activity != null && callback != null) {
            activity.runOnUiThread { callback.setTitleVisible(false) }
        }
    }

    /** Forwards [data] to [BrowserCallback.onWebForward]. */
    @JavascriptInterface
    fun setWebForward(data: String) {
        activity!!.runOnUiThread { callback?.onWebForward(data) }
    }

    /** Forwards [data] to [BrowserCallback.onWebForwardChild]. */
    @JavascriptInterface
    fun setWebForwardChild(data: String) {
        activity!!.runOnUiThread { callback?.onWebForwardChild(data) }
    }

    /** Opens the filter panel for the given menu type and sub-menu type. */
    @JavascriptInterface
    fun showFilter(menuType: String, subMenuType: String) {
        // Both strings must be decimal integers, e.g. "2" and "10". Otherwise Integer.parseInt
        // throws NumberFormatException on the main thread.
        activity!!.runOnUiThread { callback?.onFilter(Integer.parseInt(menuType), Integer.parseInt(subMenuType)) }
    }
}
