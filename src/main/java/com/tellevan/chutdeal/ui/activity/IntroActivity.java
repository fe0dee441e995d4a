/*
 * Runs the splash screen's startup sequence, then hands off to the main or login screen. onResume
 * registers a local FCM token receiver. Once a token arrives or Play Services is found missing,
 * the advertising ID is fetched off the main thread. Each later step then runs as a message on
 * IntroHandler: device registration (MSG_NETWORK), auto login (MSG_CHECK_AUTO_LOGIN), search data
 * download into CarDbHelper (MSG_AUTO_LOGIN_FAIL), and the update check plus remaining splash wait
 * (MSG_CHECK_PENDING_ACTION). Failures go through MSG_RETRY, which reschedules registration up to
 * MAX_RETRY_COUNT times before killing the process; onDestroy drops every pending message.
 */
package com.tellevan.chutdeal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.base.BaseActivity;
import com.tellevan.chutdeal.base.FrameDialog;
import com.tellevan.chutdeal.network.PicUrl;
import com.tellevan.chutdeal.network.ResponseCallback;
import com.tellevan.chutdeal.network.RetrofitClient;
import com.tellevan.chutdeal.util.AppUtils;
import com.tellevan.chutdeal.util.Logger;
import com.tellevan.chutdeal.common.util.encoding.StringEncoder;
import com.tellevan.chutdeal.core.api.item.BaseResponse;
import com.tellevan.chutdeal.databinding.AbstractSplashBinding;
import com.tellevan.chutdeal.db.CarDbHelper;
import com.tellevan.chutdeal.model.ConstantsData;
import com.tellevan.chutdeal.ui.activity.main.MainActivity;
import com.tellevan.chutdeal.ui.activity.member.LoginActivity;
import com.tellevan.chutdeal.dialog.DialogManager;
import com.tellevan.chutdeal.dialog.UpdateDialog;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class IntroActivity extends BaseActivity {

    public final static String TAG = IntroActivity.class.getName();

    // 핸들러 메세지
    private final static int MSG_MARKET = 11;
    /**
     * Sent by MSG_RETRY's caller paths only indirectly; when handled it ends the whole process
     * rather than just finishing this activity.
     */
    private final static int MSG_EXIT_APP = 13;
    private final static int MSG_NETWORK = 100;
    private final static int MSG_CHECK_AUTO_LOGIN = 101;
    private final static int MSG_AUTO_LOGIN_FAIL = 102;
    private final static int MSG_CHECK_PENDING_ACTION = 103;
    /**
     * Handled by re-sending MSG_NETWORK after a one second delay, so any retry restarts the
     * sequence from device registration, not from the failed step.
     */
    private final static int MSG_RETRY = 105;
    private final static int MSG_RETRY_DATA = 106;
    private final static int MSG_MARKET_PERMISSION = 500;

    /**
     * Upper bound checked in MSG_RETRY; once retryCount reaches 3 the next MSG_RETRY kills the
     * process instead of retrying.
     */
    private final static int MAX_RETRY_COUNT = 3;

    private AbstractSplashBinding binding;

    /**
     * Minimum time the splash stays up, measured from lastInitTime; starts at 2000 ms and is
     * replaced by the server value in applyInitData.
     */
    private long splashDelayMs = 2000L;
    /**
     * Stays 0 until device registration succeeds, then holds that moment so
     * MSG_CHECK_PENDING_ACTION can wait only the rest of splashDelayMs.
     */
    private long lastInitTime = 0;

    /**
     * Counts retries of device registration; reset to 0 in onCreate and compared against
     * MAX_RETRY_COUNT in MSG_RETRY.
     */
    private int retryCount = 0;

    // FCM 토큰 수신 액션
    private final static String FCM_TOKEN_RECEIVER = "chutdealFCMTokenReceiver";
    /**
     * Request code for the app details settings screen opened by MSG_MARKET_PERMISSION;
     * onActivityResult matches it to show the update dialog again.
     */
    private final static int REQ_CODE_FOR_UPDATE = 800;
    private IntroHandler handler = null;
    /**
     * Created in onCreate, registered in registerTokenReceiver and unregistered in onDestroy; on
     * receipt it stores the token and starts requestFcmToken.
     */
    private BroadcastReceiver fcmTokenReceiver;// fcm 토큰 가져오기 위함

    /**
     * Kept as a field so onActivityResult can rebuild the same store update message after
     * returning from settings; empty until a res of 100 reaches the third-or-later dialog path.
     */
    private String updateTitle = "";

    /**
     * Guards registerTokenReceiver so repeated onResume calls do not register the receiver twice
     * or start a second startup sequence; cleared in onDestroy.
     */
    private boolean receiverRegistered = false;

    @Override
    public String getScreenName() {
        return "인트로화면";
    }

    @Override
    protected boolean isDoubleBackToExit() {
        return true;
    }

    @Override
    protected boolean hasCustomTransition() {
        return false;
    }

    @Override
    protected boolean shouldCheckLogin() {
        return false;
    }

    /**
     * Holds the activity only weakly, so delayed messages queued on it do not keep a finished
     * activity alive; messages arriving after the activity is collected are dropped.
     */
    static class IntroHandler extends Handler {
        private final WeakReference<IntroActivity> activityRef;

        IntroHandler(IntroActivity activity) {
            activityRef = new WeakReference<IntroActivity>(activity);
        }


        @Override
        public void handleMessage(Message msg) {
            IntroActivity activity = activityRef.get();

            if (activity != null) {
                // Forwards to the activity's own dispatchMessage, which holds the whole startup
                // state machine keyed by msg.what.
                activity.dispatchMessage(msg);
            }

            super.handleMessage(msg);
        }
    }

    private void showTermsOrProceed() {
        // The first-time flag shows the marketing consent dialog before leaving; whatever the user
        // picks, onTermsDialogResult proceeds the same way.
        if (getApp().isFirstMarketingPop()) {
            DialogManager.Companion.getInstance().showCustomDialog(this, true, this::onTermsDialogResult);
        } else {
            goToMainOrLogin();
        }
    }

    /**
     * Returns true only when Play Services reports SUCCESS; otherwise it shows the platform's
     * repair dialog when the error is user-resolvable, or a short toast when it is not.
     */
    private boolean checkPlayServices() {

        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                // 9000 is the request code handed to the error dialog; no onActivityResult branch
                // here checks for it.
                apiAvailability.getErrorDialog(this, resultCode, 9000).show();
            } else {
                Toast.makeText(this, "Google Play Services error", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        return true;
    }

    // 스키마 정보 핸들링
    private void handleIntentScheme() {

        // Runs from onCreate; a launch without a data URI leaves the stored scheme untouched.
        if (getIntent() == null) {
            return;
        }

        Uri uri = getIntent().getData();
        if (uri == null) {
            return;
        }

        String scheme = uri.toString();
        Logger.debug(TAG, "scheme text : " + scheme);
        // The type query parameter is read only for logging, defaulting to an empty string when
        // absent; the full URI string is what gets stored on the application.
        String val = uri.getQueryParameter("type");
        String type = "";
        if (val != null) {
            type = val;
        }
        Logger.debug(TAG, "scheme type : " + type);

        getApp().setGotoFullScheme(scheme);
    }

    /**
     * Downloads search models and brands newer than the locally stored versions and writes them to
     * the car database; the outcome is reported by posting MSG_CHECK_PENDING_ACTION on success or
     * MSG_RETRY_DATA on failure.
     */
    private void loadSearchData() {

        final int listVer = getApp().getSearchModelVer();
        final int bradVer = getApp().getSearchBrandVer();

        RetrofitClient.getApiService()
                .getSearchInfo(listVer, bradVer)
                .enqueue(new ResponseCallback<BaseResponse>(this) {
            @Override
            public void onSuccess(BaseResponse result) {

                // Any res other than 1 shows a network error; confirming it posts MSG_RETRY, which
                // restarts from device registration.
                if (result.getRes() != 1) {

                    DialogManager.Companion.getInstance().showAppMessage(IntroActivity.this, getString(R.string.str_err_network), false,
                            (dialog, button) -> onConfirmRetryData(dialog, button));
                    return;
                }

                CarDbHelper carDb = CarDbHelper.Companion.getInstance(getApplicationContext());
                // Starts as the failure message, and is switched to MSG_CHECK_PENDING_ACTION only
                // when both inserts return true, so a JSON or SQLite exception leaves it at
                // MSG_RETRY_DATA.
                int msgType = MSG_RETRY_DATA;
                try {
                    JSONObject obj = new JSONObject(result.getData().toString());
                    JSONObject sList = obj.optJSONObject("sList");
                    JSONObject sBrand = obj.optJSONObject("sBrand");

                    carDb.beginTransaction();
                    // Both inserts run inside one transaction; the brand insert is skipped when
                    // the model insert returns false, because of the short-circuit &&.
                    if (carDb.insertModels(getApp(), sList, listVer) && carDb.insertAllBrands(getApp(), sBrand, bradVer)) {
                        msgType = MSG_CHECK_PENDING_ACTION;
                    }

                } catch (SQLiteException e) {
                    Logger.debug(TAG, "intro search SQLiteException e : " + e.toString());
                } catch (JSONException e1) {
                    Logger.debug(TAG, "intro search JSONException e : " + e1.toString());
                } finally {
                    // Runs on every path, including exceptions, so the transaction is ended, the
                    // helper closed and the next step posted whether or not parsing succeeded.
                    carDb.endTransaction();
                    carDb.close();
                    handler.sendEmptyMessage(msgType);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport failure here also offers a retry; declining leaves the splash
                // waiting with nothing scheduled.
                DialogManager.Companion.getInstance().showAppMessage(IntroActivity.this, getString(R.string.str_err_network), false,
                        (dialog, button) -> onConfirmRetry(dialog, button));
            }

            private void onConfirmRetry(DialogInterface dialog, int button) {
                if (button == DialogInterface.BUTTON_POSITIVE) {
                    handler.sendEmptyMessage(MSG_RETRY);
                }
            }

            private void onConfirmRetryData(DialogInterface dialog, int button) {
                if (button == DialogInterface.BUTTON_POSITIVE) {
                    handler.sendEmptyMessage(MSG_RETRY);
                }
            }
        });
    }

    private void dispatchMessage(Message msg) {

        switch (msg.what) {
            case MSG_CHECK_PENDING_ACTION:
                // When an update is required the update dialog replaces the splash wait; its
                // result is handled in onUpdateDialogResult.
                if (getApp().isUpdateRequired()) {
                    UpdateDialog update = new UpdateDialog(this, "업데이트팝업", getApp().getUpdateMsg(), getApp().getVersionName(),
                            (dialog, button) -> onUpdateDialogResult(dialog, button));
                    update.show();
                } else {
                    // Example: splashDelayMs is 2000 and the search data finished 800 ms after
                    // registration, so elapsed is 800 and showTermsOrProceed is posted after the
                    // remaining 1200 ms.
                    long elapsed = System.currentTimeMillis() - lastInitTime;
                    if (elapsed < splashDelayMs) {
                        // Posted on the same handler, so onDestroy's removeCallbacksAndMessages
                        // cancels this delayed step too.
                        handler.postDelayed(() -> showTermsOrProceed(), splashDelayMs - elapsed);
                    } else {
                        showTermsOrProceed();
                    }
                }
                break;

            case MSG_NETWORK:
                Logger.debug(TAG, "on MSG_NETWORK");
                String deviceId = getApp().getUdid();
                String advertisingId = getApp().getGoogleAdId();
                String osVersion = getApp().getOsVersion();
                String appVer = getApp().getVersionName();
                String deviceName = getApp().getDeviceName();
                String pushKey = getApp().getDvcRegId();
                int dvcKey = getApp().getDvcKey();
                int versionCode = getApp().getVersionCode();

                // 서버에게 디바이스 정보 전송
                RetrofitClient.getApiService()
                        .registerDevice(deviceId, advertisingId, osVersion, appVer, 1, deviceName, pushKey, dvcKey, versionCode)
                        .enqueue(new ResponseCallback<BaseResponse>(this, false) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (isFinishing()) {
                            return;
                        }

                        // Res 1 and 101 both count as successful registration; 101 additionally
                        // marks auto login and keeps the server message for later display.
                        if (result.getRes() == 1 || result.getRes() == 101) {

                            if (result.getRes() == 101) {
                                getApp().setAutoLogin(true);
                                getApp().setLoginMessage(result.getMsg());
                            } else {
                                getApp().setAutoLogin(false);
                            }
                            applyInitData(result.getData().toString());
                            // Taken after applyInitData so the splash wait is measured from when
                            // the init data and splash delay became known.
                            lastInitTime = System.currentTimeMillis();
                            handler.sendEmptyMessage(MSG_CHECK_AUTO_LOGIN);
                        } else if (result.getRes() == 100) {
                            if (getApp().getUpdateForceCount() >= 2) {
                                updateTitle = getResources().getString(R.string.str_googleplay_update_title);
                                String body = "\n\n" + getResources().getString(R.string.str_googleplay_update_msg);
                                SpannableString span = new SpannableString(updateTitle + body);
                                // The size span covers only the body. For example, with a
                                // 10-character title and a 20-character body, it spans offsets 10
                                // to 30 and leaves the title at its default size.
                                span.setSpan(new AbsoluteSizeSpan(13, true), updateTitle.length(), updateTitle.length() + body.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                DialogManager.Companion.getInstance().showCacheDialog(IntroActivity.this, handler, span);
                            } else {
                                DialogManager.Companion.getInstance().showAppMessage(IntroActivity.this, result.getMsg(), false,
                                        (dialog, button) -> onConfirmNetwork(dialog, button));
                            }
                            getApp().increaseUpdateForceCount();
                        } else {
                            // A res of 0 bumps retryCount here and MSG_RETRY bumps it again, so
                            // each 0 response uses two of the three retries; any other unknown res
                            // uses one.
                            if (result.getRes() == 0) {
                                retryCount++;
                            }
                            handler.sendEmptyMessage(MSG_RETRY);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Forcing retryCount to the maximum makes the following MSG_RETRY kill the
                        // process, so a transport error does not retry at all.
                        retryCount = MAX_RETRY_COUNT;
                        handler.sendEmptyMessage(MSG_RETRY);
                    }

                    private void onConfirmNetwork(DialogInterface dialog, int button) {

                        if (button == DialogInterface.BUTTON_POSITIVE) {
                            handler.sendEmptyMessage(MSG_MARKET);
                        }
                    }
                });
                break;

            case MSG_MARKET:

                AppUtils.openMarketUrl(this, "market://details?id=com.tellevan.chutdeal");
                // Finishes after opening the store so returning to the app starts a fresh launch
                // instead of resuming this splash.
                finish();
                break;

            case MSG_EXIT_APP:
                AppUtils.killProcess();
                break;

            case MSG_MARKET_PERMISSION:
                // Opens the system app details settings screen for the package named in the data
                // URI, and waits for the return in onActivityResult.
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:com.android.vending"));
                startActivityForResult(intent, REQ_CODE_FOR_UPDATE);
                break;

            case MSG_RETRY:
                // Example: starting from 0, three MSG_RETRY messages reschedule registration with
                // counts 1, 2 and 3; the fourth finds 3 and exits the process.
                if (retryCount < MAX_RETRY_COUNT) {
                    retryCount++;
                    handler.sendEmptyMessageDelayed(MSG_NETWORK, 1000L);
                } else {
                    AppUtils.killProcess();
                }


                break;

            case MSG_CHECK_AUTO_LOGIN:
                // Every branch below ends by posting MSG_AUTO_LOGIN_FAIL, so despite its name that
                // message is simply the next step and search data always loads after this one.
                if (getApp().isAutoLogin()) {

                    int userNo = getApp().getUserNo();
                    // Reuses the dvcKey local declared in the MSG_NETWORK case, which shares this
                    // switch's scope.
                    dvcKey = getApp().getDvcKey();

                    RetrofitClient.getApiService().autoLogin(userNo, dvcKey)
                            .enqueue(new ResponseCallback<BaseResponse>(this) {
                        @Override
                        public void onError(Throwable e) {
                            // 자동로그인 실패시 자동로그인 아니라고 처리...
                            getApp().clearLoginState();
                            handler.sendEmptyMessage(MSG_AUTO_LOGIN_FAIL);
                        }

                        @Override
                        public void onSuccess(BaseResponse result) {
                            if (isFinishing()) {
                                return;
                            }

                            // Only res 1 applies the returned user info; a JSON error while
                            // parsing it is logged and the login state is left as it was.
                            if (result.getRes() == 1) {
                                try {
                                    JSONObject dataObj = new JSONObject(result.getData().toString());
                                    JSONObject userObj = dataObj.getJSONObject("info");
                                    getApp().applyUserInfo(userObj, "");
                                } catch (JSONException e) {
                                    Logger.error(TAG, "introActivity auto login e : " + e.toString());
                                }
                            } else {
                                getApp().clearLoginState();
                            }
                            handler.sendEmptyMessage(MSG_AUTO_LOGIN_FAIL);
                        }
                    });
                } else {
                    getApp().clearLoginState();
                    handler.sendEmptyMessage(MSG_AUTO_LOGIN_FAIL);
                }
                break;

            case MSG_AUTO_LOGIN_FAIL:
                loadSearchData();
                break;

            // Shown when the search data could not be stored; confirming sends MSG_RETRY, which
            // restarts the whole sequence from registration.
            case MSG_RETRY_DATA:
                DialogManager.Companion.getInstance().showAppMessage(this, getString(R.string.str_err_data_restart), false,
                        (dialog, button) -> onRestartDialogResult(dialog, button));
                break;

            default:
                break;
        }
    }

    /**
     * Stores the server init data, derives the splash duration and, when an image name is present,
     * loads the splash image at full screen width before fading the layout in.
     */
    private void applyInitData(String jsonData) {
        try {
            JSONObject obj = new JSONObject(jsonData);
            ConstantsData.get().saveInitData(this, obj);
            double initTime = obj.optDouble("appInitTime", 0);
            // appInitTime is in seconds. A value of 1.5 gives 1500 ms; 0.4 gives 400 ms, which
            // fails the check below and falls back to 2000 ms, as does a missing key (0).
            splashDelayMs = (long) (initTime * 1000);
            if (splashDelayMs <= 500)
                splashDelayMs = 2000L;

            if (obj.has("appInitImg")) {
                String img = obj.optString("appInitImg");
                RequestCreator request = Picasso.with(this).load(PicUrl.INSTANCE.getImgUrl() + img);
                // A height of 0 lets Picasso keep the aspect ratio while scaling to the screen
                // width.
                request.resize(getApp().getScreenWidth(), 0);
                request.noFade();
                request.into(binding.splashImage, new Callback() {
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onSuccess() {
                        // The fade runs only after the image has loaded; on a load error the
                        // layout is left without the animation.
                        AlphaAnimation aniAlpha = new AlphaAnimation(0.0f, 1.0f);
                        aniAlpha.setDuration(300);
                        aniAlpha.setInterpolator(new DecelerateInterpolator());
                        binding.aniLayout.startAnimation(aniAlpha);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onTermsDialogResult(FrameDialog dialog, int result) {
        goToMainOrLogin();
    }

    /**
     * The dialog is dismissed first; the cancel code sends the user to the store, the back code
     * continues past the update, and any other code only dismisses.
     */
    private void onUpdateDialogResult(FrameDialog dialog, int result) {
        dialog.dismiss();
        if (result == FrameDialog.Companion.getCodeCancel()) {
            handler.sendEmptyMessage(MSG_MARKET);
        } else if (result == FrameDialog.Companion.getCodeBack()) {
            showTermsOrProceed();
        }
    }

    private void onRestartDialogResult(DialogInterface dialog, int button) {
        if (button == DialogInterface.BUTTON_POSITIVE) {
            handler.sendEmptyMessage(MSG_RETRY);
        }
    }

    // 구글 광고 아이디 가져오기
    private String fetchAdvertisingId() throws Exception {
        // Each expected Play Services and I/O failure is logged and leaves adId null; a non-empty
        // ID is passed through StringEncoder before being returned.
        String adId = null;
        try {
            // Google Ad ID
            AdvertisingIdClient.Info adIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
            adId = adIdInfo.getId();

            Logger.info(TAG, "adid : " + adId);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Logger.debug(TAG, "IllegalStateException");
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
            Logger.debug(TAG, "GooglePlayServicesRepairableException");
        } catch (IOException e) {
            e.printStackTrace();
            Logger.debug(TAG, "IOException");
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
            Logger.debug(TAG, "GooglePlayServicesNotAvailableException");
        }

        if (!TextUtils.isEmpty(adId)) {
            adId = StringEncoder.encode(adId);
        }

        return adId;
    }

    /**
     * Called on the main thread from the Rx subscription; stores the ID, even when empty, and
     * moves on to device registration.
     */
    private void onAdvertisingIdFetched(String adId) throws Exception {
        getApp().setGoogleAdId(adId);
        handler.sendEmptyMessage(MSG_NETWORK);
    }

    private void goToMainOrLogin() {
        // hasUserType chooses main versus login. Either way, CLEAR_TOP with SINGLE_TOP reuses an
        // existing instance of the target, and the transition is overridden after finish so the
        // exit animation applies to this screen.
        if (getApp().hasUserType()) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(mainIntent);
            finish();
            overridePendingTransition(R.anim.default_start_enter, R.anim.default_start_exit);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.default_start_enter, R.anim.default_start_exit);
        }
        // Resetting here means the forced update counter only carries over between launches that
        // never reached the next screen.
        getApp().resetUpdateForceCount();
    }

    @SuppressLint("CheckResult")
    private void requestFcmToken() {
        // Each call ends in one MSG_NETWORK, either directly or after the advertising ID lookup.
        if (TextUtils.isEmpty(getApp().getGoogleAdId())) {
            // 광고 아이디는 백그라운드에서 가져온 뒤 메인 스레드에서 처리
            Observable.fromCallable(this::fetchAdvertisingId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onAdvertisingIdFetched, error -> onAdvertisingIdFetched(""));
        } else {
            handler.sendEmptyMessage(MSG_NETWORK);
        }
    }

    // 토큰 리시버 등록
    public void registerTokenReceiver() {
        // Registration and the call into the startup sequence happen at most once until onDestroy
        // clears the flag.
        if (receiverRegistered)
            return;

        // FCM 토큰을 전달받기 위한 리시버 등록
        if (checkPlayServices()) {
            LocalBroadcastManager.getInstance(this).registerReceiver(fcmTokenReceiver, new IntentFilter(FCM_TOKEN_RECEIVER));
            Logger.debug(TAG, "register LocalBroadcast " + FCM_TOKEN_RECEIVER);
            String token = FirebaseInstanceId.getInstance().getToken();

            // With a token already present the sequence starts at once; otherwise it waits for the
            // receiver's broadcast to call requestFcmToken.
            if (token != null && !token.isEmpty()) {
                Logger.debug(TAG, "exist token : " + token);
                requestFcmToken();
            }
        } else {
            Logger.debug(TAG, "No valid Google Play Services APK found");
            // Without Play Services no token is expected, so the sequence starts immediately
            // without a push token.
            requestFcmToken();
        }

        // Set on both paths, so the Play Services check and its dialog or toast are not repeated
        // on later resumes.
        receiverRegistered = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_CODE_FOR_UPDATE) {
            //구글플레이 업데이트 팝업
            String body = "\n\n" + getResources().getString(R.string.str_googleplay_update_msg);
            SpannableString span = new SpannableString(updateTitle + body);
            span.setSpan(new AbsoluteSizeSpan(13, true), updateTitle.length(), updateTitle.length() + body.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            DialogManager.Companion.getInstance().showCacheDialog(IntroActivity.this, handler, span);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The binding must exist before applyInitData runs, since it loads the splash image into
        // binding.splashImage.
        binding = DataBindingUtil.setContentView(IntroActivity.this, R.layout.activity_intro);

        retryCount = 0;

        // Created before the receiver and before onResume so every later step has a handler to
        // post to.
        handler = new IntroHandler(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        fcmTokenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action != null) {
                    String sAction = action;

                    // The action is checked again because the same string is the receiver's
                    // IntentFilter action.
                    if (sAction.equals(FCM_TOKEN_RECEIVER)) {

                        String fcmToken = intent.getStringExtra("token");
                        getApp().setDvcRegId(fcmToken);
                        requestFcmToken();

                        Logger.debug(TAG, "receiver token " + fcmToken);
                    }
                }
            }
        };

        // 스키마 정보 핸들링
        handleIntentScheme();
    }

    @Override
    protected void onDestroy() {
        // 예약된 작업을 지우고 리시버를 해제한다 (다시 돌아올 때 등록과 시작을 되풀이하지 않도록 여기서 해제)
        handler.removeCallbacksAndMessages(null);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(fcmTokenReceiver);
        receiverRegistered = false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Registered before super.onResume; the flag in registerTokenReceiver makes later resumes
        // a no-op.
        registerTokenReceiver();
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            View decorView = getWindow().getDecorView();

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                // Lets the content lay out behind the navigation bar while keeping a stable
                // layout, reapplied each time the window regains focus.
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            }

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Makes the navigation bar fully transparent on Lollipop and later, where the
                // window API supports setting its color.
                getWindow().setNavigationBarColor(0x00000000);
            }
        }
    }
}
