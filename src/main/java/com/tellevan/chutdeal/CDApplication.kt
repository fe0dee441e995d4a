/*
 * Serves as the process-wide Application object. onCreate starts Koin dependency injection, opens
 * the private SharedPreferences file and creates the default notification channel. The class then
 * exposes persisted app and user state as properties backed by that one file. Every stored
 * property reads through mPref and writes through the shared editor mPrefEdit, so none may be used
 * before onCreate assigns both. When the build is debuggable and dev mode is on, login-related
 * values go to separate _dev keys. The logout paths clear those values, and either rebuild the
 * Koin modules or send the user to the login screen.
 */
package com.tellevan.chutdeal

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.CookieManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.tellevan.chutdeal.base.AppLifecycleApplication
import com.tellevan.chutdeal.net.di.applicationModule
import com.tellevan.chutdeal.net.di.networkModule
import com.tellevan.chutdeal.net.di.serviceModule
import com.tellevan.chutdeal.net.di.uiModule
import com.tellevan.chutdeal.network.PicUrl
import com.tellevan.chutdeal.util.AppUtils
import com.tellevan.chutdeal.util.Logger
import com.tellevan.chutdeal.ui.activity.main.MainActivity
import com.tellevan.chutdeal.ui.activity.member.LoginActivity

import org.OpenUDID.OpenUDID_manager
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules

import java.util.Calendar
import java.util.UUID

/**
 * Other components reach the single instance through getInstance in the companion; the base class
 * receives MainActivity from getMainActivityClass.
 */
class CDApplication : AppLifecycleApplication() {
    /**
     * Assigned in onCreate; because it is lateinit, any stored property read before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPref: SharedPreferences
    /**
     * One editor shared by every setter: edits accumulate on it, so a commit or apply from any
     * setter also writes whatever other changes are pending on it.
     */
    private lateinit var mPrefEdit: SharedPreferences.Editor
    /**
     * Reset to 0 at the end of onCreate; nothing else in this class reads or changes it.
     */
    var channelState: Int = 0
    // 자동 로그인 (init res 101) 때 서버의 메시지
    var loginMessage: String? = null

    /**
     * Computed once per process on first access. The source is OpenUDID when its manager is
     * initialized, otherwise ANDROID_ID, and OpenUDID_manager.sync is called with this context
     * either way.
     */
    val udid: String by lazy {
        var udid = if (OpenUDID_manager.isInitialized())
            OpenUDID_manager.getOpenUDID()
        else
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        OpenUDID_manager.sync(this)

        // When the chosen source returns an empty string, a random UUID is used instead; this
        // class never saves it, so only the lazy cache keeps it stable until the process ends.
        if (udid.isEmpty()) {
            udid = UUID.randomUUID().toString()
            Logger.info(TAG, "udid empty try - UUID.randomUUID()")
        }
        Logger.info(TAG, "getUDID : $udid")
        udid
    }

    /**
     * Compared against versionName by isUpdateRequired; commit writes synchronously before the
     * setter returns.
     */
    var newVer: String?
        get() = mPref.getString("new_ver", "")
        set(newVer) {
            mPrefEdit.putString("new_ver", newVer)
            mPrefEdit.commit()
        }

    var dvcRegId: String
        get() = mPref.getString("dvc_regid", "") ?: ""
        set(regid) {
            mPrefEdit.putString("dvc_regid", regid)
            mPrefEdit.commit()
        }

    /**
     * Read from PackageManager once and cached; if the package lookup fails the result stays an
     * empty string for the whole process.
     */
    val versionName: String by lazy {
        var version = ""

        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            version = pInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.error(TAG, "getInformation error : $e")
        }
        version;
    }

    /**
     * Same lookup as versionName, falling back to 0 on failure; uses the deprecated int
     * versionCode field.
     */
    val versionCode: Int by lazy {
        var version = 0;

        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            version = pInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.error(TAG, "getInformation error : $e")
        }
        version
    }

    /**
     * isUpdatePopupTime returns this flag once the two-day wait has passed.
     */
    var updateStat: Boolean
        get() = mPref.getBoolean("update_stat", false)
        set(updateStat) {
            mPrefEdit.putBoolean("update_stat", updateStat)
            mPrefEdit.commit()
        }

    /**
     * For example, manufacturer "maker" with model "Tab 5" becomes "Maker_Tab 5" from
     * buildDeviceName, then "Maker_Tab_5" after spaces are replaced.
     */
    val deviceName: String by lazy {
        buildDeviceName().replace(" ", "_")
    }

    var dvcKey: Int
        get() = mPref.getInt("dvc_key", 0)
        set(dvcKey) {
            mPrefEdit.putInt("dvc_key", dvcKey)
            mPrefEdit.commit()
        }

    var searchBrandVer: Int
        get() = mPref.getInt("SearchBrandVerN", 0)
        set(searchBrandVer) {
            mPrefEdit.putInt("SearchBrandVerN", searchBrandVer)
            mPrefEdit.commit()
        }

    var searchModelVer: Int
        get() = mPref.getInt("SearchModelVerN", 0)
        set(searchModelVer) {
            mPrefEdit.putInt("SearchModelVerN", searchModelVer)
            mPrefEdit.commit()
        }

    /**
     * Unlike most setters here, this one and isFilterFix use apply, which writes to disk
     * asynchronously.
     */
    var jsonFilter: String
        get() = mPref.getString("jsonFilter", "") ?: ""
        set(v) {
            mPrefEdit.putString("jsonFilter", v)
            mPrefEdit.apply()
        }

    var isFilterFix: Boolean
        get() = mPref.getBoolean("isFilterFix", false)
        set(isFilterFix) {
            mPrefEdit.putBoolean("isFilterFix", isFilterFix)
            mPrefEdit.apply()
        }

    /**
     * Read-only here; changed only through increaseUpdateForceCount and resetUpdateForceCount.
     */
    val updateForceCount: Int
        get() = mPref.getInt("update_force_count", 0)

    /**
     * Defaults to true until setMarketing stores a value.
     */
    val isMarketing: Boolean
        get() = mPref.getBoolean("isMarketing", true)

    var updateMsg: String?
        get() = mPref.getString("update_msg", "")
        set(updateMsg) {
            mPrefEdit.putString("update_msg", updateMsg)
            mPrefEdit.commit()
        }

    var googleAdId: String
        get() = mPref.getString("googleAdId", "") ?: ""
        set(adId) {
            mPrefEdit.putString("googleAdId", adId)
            mPrefEdit.commit()
        }

    /**
     * Metrics are re-read on every access; if the window service is unavailable, the fresh
     * DisplayMetrics keeps its zero height and 0 is returned.
     */
    val screenHeight: Int
        get() {
            var screenHeight = 0
            val metrics = DisplayMetrics()

            if (getSystemService(Context.WINDOW_SERVICE) != null) {
                (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
            }
            screenHeight = metrics.heightPixels
            return screenHeight
        }

    /**
     * Same approach as screenHeight, returning the width in pixels, or 0 without a window service.
     */
    val screenWidth: Int
        get() {
            var w = 0
            val metrics = DisplayMetrics()

            if (getSystemService(Context.WINDOW_SERVICE) != null) {
                (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
            }
            w = metrics.widthPixels
            return w
        }

    // 마지막 업데이트 팝업 후 2일이 지나야 다시 업데이트 상태를 본다
    fun isUpdatePopupTime(): Boolean {
        val instance = Calendar.getInstance()
        val lastPopDay = mPref.getLong("update_pop_day_mills", 0L)
        val today = instance.timeInMillis
        // 172,800,000 ms is 48 hours. With nothing saved, lastPopDay is 0, so lastedDay is far in
        // the past and the method falls through to updateStat.
        val lastedDay = lastPopDay + 172800000
        Logger.debug("updateCheck", "today : $today   lastedDay :$lastedDay")
        // While fewer than 48 hours have passed since saveUpdatePopupTime, this is false
        // regardless of updateStat.
        return if (lastedDay > today) false else updateStat
    }

    /**
     * Records the current time as the reference for isUpdatePopupTime; call it when the update
     * popup is shown to start the next 48-hour wait.
     */
    fun saveUpdatePopupTime() {
        val instance = Calendar.getInstance()
        mPrefEdit.putLong("update_pop_day_mills", instance.timeInMillis)
        mPrefEdit.commit()
    }

    var gotoFullScheme: String
        get() = mPref.getString("gotoFullScheme", "") ?: ""
        set(fullScheme) {
            mPrefEdit.putString("gotoFullScheme", fullScheme)
            mPrefEdit.commit()
        }

    /**
     * Parsed fresh from the stored text on each read. If nothing is stored or the text is not
     * valid JSON, the JSONException is caught and null is returned.
     */
    var initData: JSONObject?
        get() {
            var jData: JSONObject? = null
            try {
                jData = JSONObject(mPref.getString("initData", "") ?: "")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return jData}
        set(initData) {
            // Assigning null stores the text "null", which the getter then fails to parse and
            // returns as null.
            mPrefEdit.putString("initData", initData.toString())
            mPrefEdit.commit()
        }

    /**
     * Until set, defaults to whatever AppUtils.isDebuggable() returns; the dev-key choices
     * elsewhere also require isDebuggable, so this alone does not switch keys.
     */
    var isDevMode: Boolean
        get() = mPref.getBoolean("DevMode", AppUtils.isDebuggable())
        set(isDevMode) {
            mPrefEdit.putBoolean("DevMode", isDevMode)
            mPrefEdit.commit()
        }

    val osVersion: String
        get() {
            var version =
                    Build.VERSION.RELEASE
            return version
        }

    val isUpdateRequired: Boolean
        get() {
            val curVer = versionName
            val newVer = newVer
            // Components are compared left to right as integers, and only up to the length of the
            // shorter list. Current "1.2.3" against new "1.3.0" differs at 2 versus 3, so an
            // update is required. "1.2.3" against "1.2" never differs, so the loop ends and false
            // is returned.
            val cur = curVer.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val news = newVer!!.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            try {
                var i = 0
                for (sVer in news) {
                    val ver = Integer.parseInt(sVer)
                    if (cur.size > i) {
                        val curSubVer = Integer.parseInt(cur[i])
                        if (curSubVer != ver) {
                            // The first unequal component decides: a smaller current component
                            // means the new version is ahead.
                            return if (curSubVer > ver) false else true
                        }
                    }
                    i++
                }
            } catch (e: NumberFormatException) {
                // Any non-numeric component lands here and the property reports no update
                // required.
                Logger.error(TAG, "curVer : $curVer  newVer : $newVer")
                Logger.error(TAG, e.toString())
            }

            return false
        }

    var userTempEmail: String?
        get() = mPref.getString("userTempEmail", "")
        set(userTempEmail) {
            mPrefEdit.putString("userTempEmail", userTempEmail)
            mPrefEdit.commit()
        }

    var userImg: String
        get() {
            // Paths ending in dealer.png or personal.png are reported as an empty string, so
            // callers see no image for those.
            val `val` = mPref.getString("user_img", "")!!
            return if (`val`.endsWith("dealer.png")) "" else if (`val`.endsWith("personal.png")) "" else `val`
        }
        set(v) {
            mPrefEdit.putString("user_img", v)
            mPrefEdit.commit()
        }

    /**
     * Reading this has a side effect. The first read returns true and stores false, so every later
     * read returns false, including reads made only for logging.
     */
    val isFirstMarketingPop: Boolean
        get() {
            val isFirst = mPref.getBoolean("firstMarketingPop", true)

            if (isFirst) {
                mPrefEdit.putBoolean("firstMarketingPop", false)
                mPrefEdit.commit()
            }
            return isFirst
        }

    var userName: String?
        get() = mPref.getString("user_name", "")
        set(userName) {
            mPrefEdit.putString("user_name", userName)
            mPrefEdit.commit()
        }

    // dev 모드에서는 user_no_dev에 저장
    var userNo: Int
        get() {
            // The getter and setter must pick the key the same way, or a value written in one mode
            // would not be read back in the other.
            val key = if (AppUtils.isDebuggable() && isDevMode)
                "user_no_dev"
            else
                "user_no"
            return mPref.getInt(key, 0)
        }
        set(userNo) {
            val key = if (AppUtils.isDebuggable() && isDevMode)
                "user_no_dev"
            else
                "user_no"
            mPrefEdit.putInt(key, userNo)
            mPrefEdit.commit()
        }

    var userType: Int
        get() = mPref.getInt("userType", 0)
        set(userType) {
            mPrefEdit.putInt("userType", userType)
            mPrefEdit.commit()
        }

    /**
     * 0 is the unset value, also written by clearLoginState.
     */
    fun hasUserType(): Boolean {
        return if (userType == 0) false else true
    }

    fun resetUpdateForceCount() {
        mPrefEdit.putInt("update_force_count", 0)
        mPrefEdit.commit()
    }

    fun setUserEmail(userEmail: String?) {
        mPrefEdit.putString("user_email", userEmail)
        mPrefEdit.commit()
    }

    /**
     * The key embeds the menu id, so mid 3 reads "MainSubMenu3"; unknown ids give 0.
     */
    fun getMainSubMenu(mid: Int): Int {
        val key = String.format("MainSubMenu%d", mid)
        return mPref.getInt(key, 0)
    }

    fun setMainSubMenu(mid: Int, sid: Int) {
        val key = String.format("MainSubMenu%d", mid)
        mPrefEdit.putInt(key, sid)
        mPrefEdit.commit()
    }

    /**
     * Only keys present in info overwrite stored values; absent keys leave earlier values
     * untouched. getInt and getString throw JSONException if a present value has the wrong type.
     */
    fun applyUserInfo(info: JSONObject, temp_email: String?) {
        if (info.has("user_no")) {
            userNo = info.getInt("user_no")
        }

        if (info.has("dvcKey")) {
            dvcKey = info.getInt("dvcKey")
        }

        if (info.has("name")) {
            userName = info.getString("name")
        }

        // A non-empty temp_email takes precedence over the server's "mail" field.
        if (temp_email != null && temp_email.length > 0) {
            setUserEmail(temp_email)
        } else {
            if (info.has("mail")) {
                setUserEmail(info.getString("mail"))
            }
        }

        if (info.has("uType")) {
            userType = info.getInt("uType")
        }

        // 푸시 온오프
        if (info.has("pushUse")) {
            setPushUse(info.getInt("pushUse"))
        }

        // 이미지
        var profile_path: String
        if (info.has("profile_path")) {
            profile_path = info.getString("profile_path")
            Logger.debug(TAG, "profile_path : $profile_path")
            userImg = profile_path
        }

        if (info.has("shop_name")){
            setShopName(info.getString("shop_name"))
        }

        if (info.has("sido")){
            setDealerSido(info.getString("sido"))
        }

        if (info.has("phone")){
            setDealerPhone(info.getString("phone"))
        }

        if (info.has("intro")){
            setDealerIntro(info.getString("intro"))
        }

        if (info.has("ingCarCnt")){
            // optInt yields 0 when the value cannot be read as a number, instead of throwing.
            val ingCarCnt : Int = info.optInt("ingCarCnt")
            Logger.debug(TAG, "ingCarCnt : $ingCarCnt")
            setDealerIngCarCount(ingCarCnt)
        }
    }

    /**
     * The id itself is stored as the marker under a per-id key, for example notice_id_7 holds 7.
     */
    fun setNoticeId(notiId: Int) {
        val key = String.format("notice_id_%d", notiId)
        mPrefEdit.putInt(key, notiId)
        mPrefEdit.commit()
    }

    /**
     * A notice counts as unread while its key still holds the default 0; for id 0 the stored
     * marker equals that default.
     */
    fun isNoticeUnread(notiId: Int): Boolean {
        val key = String.format("notice_id_%d", notiId)
        val val3 = mPref.getInt(key, 0)
        return val3 == 0
    }

    fun getPolicyVer(): Int = mPref.getInt("policyVer", 0)

    fun setPolicyVer(`val`: Int) {
        mPrefEdit.putInt("policyVer", `val`)
        mPrefEdit.commit()
    }

    fun getPushUse(): Int {
        // Defaults to 1 when nothing has been stored.
        return mPref.getInt("alarm_onoff", 1)
    }

    fun setPushUse(onOff: Int) {
        mPrefEdit.putInt("alarm_onoff", onOff)
        mPrefEdit.commit()
    }

    fun setDealerIngCarCount(ingCarCount: Int) {
        var key: String

        // Dev keys are used only when the build is debuggable and isDevMode is true; the same rule
        // picks the keys in the shop and dealer setters below.
        if (AppUtils.isDebuggable() && isDevMode)
            key = "dealerIngCarCount_dev"
        else
            key = "dealerIngCarCount"

        mPrefEdit.putInt(key, ingCarCount)
        mPrefEdit.commit()
    }


    @SuppressLint("CommitPrefEdits")
    override fun onCreate() {
        super.onCreate()

        // Koin is started before the preferences are opened, so modules that get this context are
        // registered first.
        startKoin {
            androidContext(this@CDApplication)
            modules(listOf(networkModule, uiModule, applicationModule, serviceModule))
        }

        mPref = getSharedPreferences("chutcha_dealer", Context.MODE_PRIVATE)
        mPrefEdit = mPref.edit()

        // Runs after mPref and mPrefEdit are assigned; logout calls it again.
        PicUrl.INSTANCE.init(this)

        val nm = getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26; older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val CHANNEL_ID = "com.tellevan.chutdeal.ONE"
            val mChannel = nm.getNotificationChannel(CHANNEL_ID)

            // The channel is built only when absent, so its sound, lights and vibration are fixed
            // at first creation and later launches do not change them.
            if (mChannel == null) {
                // Android reads this as off/on durations in ms: wait 100, vibrate 200, pause 250,
                // vibrate 250.
                val pattern = longArrayOf(100, 200, 250, 250)
                val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager

                var Chan1Sound: Uri? = null

                // If the ringer is in vibrate mode when the channel is first created, the sound
                // stays null and the channel is created silent.
                if (am.ringerMode != AudioManager.RINGER_MODE_VIBRATE)
                    Chan1Sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                val Chan1Name = "샘플카 딜러 기본 알림"
                val mChanelFirst = NotificationChannel(CHANNEL_ID, Chan1Name, NotificationManager.IMPORTANCE_HIGH)

                mChanelFirst.enableLights(true)

                mChanelFirst.lightColor = ContextCompat.getColor(this, R.color.color_main_blue)
                mChanelFirst.enableVibration(true)
                mChanelFirst.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE)
                mChanelFirst.vibrationPattern = pattern
                mChanelFirst.setSound(Chan1Sound, null)

                nm.createNotificationChannel(mChanelFirst)
            }
        }

        channelState = 0
    }

    fun setShopName(strShopName: String?) {
        var key: String

        if (AppUtils.isDebuggable() && isDevMode)
            key = "shopName_dev"
        else
            key = "shopName"

        mPrefEdit.putString(key, strShopName)
        mPrefEdit.commit()
    }

    fun setDealerSido(strDealerSido: String?) {
        var key: String

        if (AppUtils.isDebuggable() && isDevMode)
            key = "dealerSido_dev"
        else
            key = "dealerSido"

        mPrefEdit.putString(key, strDealerSido)
        mPrefEdit.commit()
    }

    fun setDealerPhone(strDealerPhone: String?) {
        var key: String

        if (AppUtils.isDebuggable() && isDevMode)
            key = "dealerPhone_dev"
        else
            key = "dealerPhone"

        mPrefEdit.putString(key, strDealerPhone)
        mPrefEdit.commit()
    }

    fun setDealerIntro(strDealerIntro: String?) {
        var key: String

        if (AppUtils.isDebuggable() && isDevMode)
            key = "dealerIntro_dev"
        else
            key = "dealerIntro"

        mPrefEdit.putString(key, strDealerIntro)
        mPrefEdit.commit()
    }

    //region 로그인, 오토로그인

    fun setMarketing(isMarketing: Int) {
        // 1 maps to true; any other value, including 0, stores false.
        mPrefEdit.putBoolean("isMarketing", if (isMarketing == 1) true else false)
        mPrefEdit.commit()
    }

    // 자동로그인 - 최초로그인 false
    fun setAutoLogin(isAutoLogin: Boolean) {
        var key: String

        if (AppUtils.isDebuggable() && isDevMode)
            key = "auto_login_dev"
        else
            key = "auto_login"

        mPrefEdit.putBoolean(key, isAutoLogin)
        mPrefEdit.commit()
    }

    fun isAutoLogin(): Boolean {
        var key: String

        if (AppUtils.isDebuggable() && isDevMode)
            key = "auto_login_dev"
        else
            key = "auto_login"

        // Defaults to false, so a fresh install starts without auto-login.
        return mPref.getBoolean(key, false)
    }

    /**
     * Clears only auto-login, user type and user number. The profile, shop and email values
     * written by applyUserInfo stay stored.
     */
    fun clearLoginState() {
        setAutoLogin(false)
        userType = 0
        userNo = 0
    }

    /**
     * Does everything clearLoginState does, resets the search versions and dvcKey, re-initializes
     * PicUrl and reloads the Koin modules.
     */
    fun logout() {
        clearLoginState()
        searchBrandVer = 0
        searchModelVer = 0
        dvcKey = 0
        PicUrl.INSTANCE.init(this)

        initModules()
    }
    //endregion


    //region DI

    private fun initModules() {
        // Unloading before loading drops these modules' definitions and any single instances they
        // created, so later lookups build fresh objects.
        unloadKoinModules(listOf(networkModule, uiModule, applicationModule, serviceModule))
        loadKoinModules(listOf(networkModule, uiModule, applicationModule, serviceModule))
    }

    //endregion

    ///////////////////////////////////////////////////////////////////////////
    /// data Getter, Setter
    ///////////////////////////////////////////////////////////////////////////

    override fun getMainActivityClass(): Class<*> {
        // Supplies the main screen class to the base AppLifecycleApplication.
        return MainActivity::class.java
    }

    fun increaseUpdateForceCount() {

        // Reads the stored count and writes it back plus one: from 0, the first call stores 1.
        val count = updateForceCount + 1

        mPrefEdit.putInt("update_force_count", count)
        mPrefEdit.commit()
    }

    /**
     * Unlike logout, this clears cookies and login state but does not reset search versions,
     * dvcKey or the Koin modules.
     */
    fun logoutAndGoLogin(activity: Activity) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.removeSessionCookie()

        // removeAllCookies exists from Lollipop; older versions use the deprecated synchronous
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(null)
        } else {
            cookieManager.removeAllCookie()
        }

        clearLoginState()

        val i = Intent(activity, LoginActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing LoginActivity on the back stack instead of
        // stacking a new one.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(i)
        // Finishes the calling activity and those below it in the same affinity, so back cannot
        // return to logged-in screens.
        ActivityCompat.finishAffinity(activity)
        activity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.default_end_exit)
    }

    companion object {

        private val TAG: String = CDApplication::class.java.simpleName

        /**
         * Casting the application context works from any Context; it throws ClassCastException if
         * the application is not a CDApplication.
         */
        fun getInstance(context: Context): CDApplication =
                context.applicationContext as CDApplication
    }


    ///////////////////////////////////////////////////////////////////////////
    /// util
    ///////////////////////////////////////////////////////////////////////////

    private fun buildDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The check is case-sensitive, so model names that already start with the manufacturer
        // name are not prefixed twice.
        if (model.contains(manufacturer)) {
            return capitalize(model)
        } else {
            return capitalize(manufacturer) + "_" + model
        }
    }

    /**
     * Upper-cases only the first character, for example "maker" becomes "Maker"; null or empty
     * input gives an empty string.
     */
    private fun capitalize(value: String?): String {
        if (value == null || value == "") {
            return ""
        }
        val first = value[0]
        return if (Character.isUpperCase(first))
            value
        else
            first.uppercaseChar().toString() + value.substring(1)
    }
}
