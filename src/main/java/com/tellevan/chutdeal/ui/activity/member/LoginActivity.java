/*
 * Runs the email and password sign-in screen. Text watchers and focus listeners on the two fields
 * enable the login button and animate an underline, and a click handler validates the input before
 * calling the view model's login. The response is dispatched by its result code: a page to open, a
 * detour through RestingUserActivity for a dormant account that comes back through
 * onActivityResult, a terms alert, or proceedLogin. proceedLogin stores the user info and the
 * remembered email, then either returns a result to the caller or opens MainActivity. Link buttons
 * open web pages for account recovery and sign-up.
 */
package com.tellevan.chutdeal.ui.activity.member;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.CookieManager;

import com.tellevan.chutdeal.CDApplication;
import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.app.base.BaseActivity;
import com.tellevan.chutdeal.network.NetworkObserver;
import com.tellevan.chutdeal.network.PicUrl;
import com.tellevan.chutdeal.util.AppUtils;
import com.tellevan.chutdeal.util.LinkOpener;
import com.tellevan.chutdeal.util.Logger;
import com.tellevan.chutdeal.core.api.item.BaseResponse;
import com.tellevan.chutdeal.databinding.LoginBinding;
import com.tellevan.chutdeal.ui.activity.main.MainActivity;
import com.tellevan.chutdeal.dialog.DialogManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginActivity extends BaseActivity<LoginBinding, LoginViewModel> {

    private static final String TAG = LoginActivity.class.getSimpleName();

    private int menuId;
    private final int layoutId;
    /**
     * Resolves the LoginViewModel through Koin on the first getValue() only, so getViewModel()
     * hands back that same instance on every later call.
     */
    private final Lazy<?> viewModelLazy;

    public LoginActivity() {
        layoutId = R.layout.activity_login;
        viewModelLazy = LazyKt.lazy(() -> ViewModelStoreOwnerExtKt.getViewModel(this, null, null, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null));
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public int getVariableId() {
        return menuId;
    }

    @Override
    public LoginViewModel getViewModel() {
        return (LoginViewModel) viewModelLazy.getValue();
    }

    @Override
    protected boolean hasCustomTransition() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "로그인 화면";
    }

    @Override
    protected boolean isDoubleBackToExit() {
        return false;
    }

    @Override
    protected boolean shouldCheckLogin() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        getBinding().etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit of either field, so the button is enabled only while the
                // email passes AppUtils.isValidEmail and the password is non-empty; the stricter
                // password rules are left to the click handler.
                getBinding().tvBtnLogin.setEnabled(isInputValid());
            }
        });
        getBinding().etEmail.setOnFocusChangeListener((v, hasFocus) -> {
            // While the field is in error mode the focused branch is skipped, so the underline is
            // hidden even though the field has focus.
            if (hasFocus && !getBinding().etEmail.isErrorMode()) {
                // Animates only on a real visibility change, so repeated focus callbacks don't
                // replay it. The scale grows the x axis from 0 to 1, pivoting on the left edge
                // (pivot 0 relative to self), over 200 ms; the hide branch runs the same scale
                // from 1 to 0.
                if (getBinding().vFocusLine1.getVisibility() != View.VISIBLE) {
                    Animation animation =
                            new ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
                    animation.setDuration(200);
                    getBinding().vFocusLine1.startAnimation(animation);
                }
                getBinding().vFocusLine1.setVisibility(View.VISIBLE);
            } else {
                if (getBinding().vFocusLine1.getVisibility() == View.VISIBLE) {
                    Animation animation =
                            new ScaleAnimation(1f, 0f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
                    animation.setDuration(200);
                    getBinding().vFocusLine1.startAnimation(animation);
                }
                getBinding().vFocusLine1.setVisibility(View.GONE);
            }
        });

        getBinding().etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                getBinding().tvBtnLogin.setEnabled(isInputValid());
            }
        });
        getBinding().etPass.setOnFocusChangeListener((v, hasFocus) -> {
            // Same underline logic as the email field, applied to vFocusLine2.
            if (hasFocus && !getBinding().etPass.isErrorMode()) {
                if (getBinding().vFocusLine2.getVisibility() != View.VISIBLE) {
                    Animation animation =
                            new ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
                    animation.setDuration(200);
                    getBinding().vFocusLine2.startAnimation(animation);
                }
                getBinding().vFocusLine2.setVisibility(View.VISIBLE);
            } else {
                if (getBinding().vFocusLine2.getVisibility() == View.VISIBLE) {
                    Animation animation =
                            new ScaleAnimation(1f, 0f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
                    animation.setDuration(200);
                    getBinding().vFocusLine2.startAnimation(animation);
                }
                getBinding().vFocusLine2.setVisibility(View.GONE);
            }
        });

        // Prefills the remembered email, and the save-ID box starts checked only when that email
        // is non-empty. proceedLogin stores an empty string when the box is unchecked, so after
        // such a login both the field and the box start cleared next time.
        getBinding().etEmail.setText(getApp().getUserTempEmail());
        getBinding().cbIdSave.setChecked(!TextUtils.isEmpty(getApp().getUserTempEmail()));
        getBinding().tvBtnLogin.setOnClickListener(view -> {
            if (AppUtils.isValidEmail(String.valueOf(getBinding().etEmail.getText()))) {
                // If the password text is null, the click ends silently with no message and no
                // request.
                if (getBinding().etPass.getText() != null) {
                    if (getBinding().etPass.getText().length() > 0) {
                        // For example, a valid email with the password "abc12" has length 5, so
                        // the format message is shown and no request is sent; isValidPassword is
                        // reached only for 6 or more characters.
                        if (getBinding().etPass.getText().length() >= 6
                                && AppUtils.isValidPassword(String.valueOf(getBinding().etPass.getText()))) {
                            requestLogin();
                        } else {
                            DialogManager.Companion.getInstance().showAppMessage(this,
                                    "비밀번호는 영문, 숫자조합 6~15자로 입력해주세요.", false, null);
                        }
                    } else {
                        DialogManager.Companion.getInstance().showAppMessage(this,
                                "비밀번호를 입력해주세요.", false, null);
                    }
                }
            } else {
                String msg = "올바른 이메일 형식이 아닙니다";
                DialogManager.Companion.getInstance().showAppMessage(this,
                        msg, false, null);
            }
        });
        // Both find buttons open the same dealer page, and the password button adds flag=1 to it.
        getBinding().tvBtnFind.setOnClickListener(view -> LinkOpener.open(
                LoginActivity.this,
                PicUrl.INSTANCE.getDealerUrl() + "/dealer_app/member/find_idpw"
        ));
        getBinding().tvBtnPassFind.setOnClickListener(view -> LinkOpener.open(
                LoginActivity.this,
                PicUrl.INSTANCE.getDealerUrl() + "/dealer_app/member/find_idpw?flag=1"
        ));
        getBinding().tvBtnRequest.setOnClickListener(view -> LinkOpener.open(
                LoginActivity.this,
                PicUrl.INSTANCE.getDealerUrl() + "/dealer_app/join/step1"
        ));
        // Start every login screen with no stored web cookies
        CookieManager mgr = CookieManager.getInstance();
        mgr.setAcceptCookie(true);
        mgr.removeSessionCookie();
        // removeAllCookies exists from API 21; older releases fall back to the deprecated
        // removeAllCookie.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mgr.removeAllCookies(null);
        } else {
            mgr.removeAllCookie();
        }
    }

    private void requestLogin() {
        // The returned LiveData is observed with this activity as its lifecycle owner, and
        // NetworkObserver hands the parsed response to onSuccess.
        getViewModel().login(String.valueOf(getBinding().etEmail.getText()), String.valueOf(getBinding().etPass.getText()))
                .observe(this, new NetworkObserver<BaseResponse>(this) {
                    @Override
                    public void onSuccess(BaseResponse base) {
                        int res = base.getRes();
                        // This result code opens the url from the payload with its title and
                        // stores user_no, which defaults to 0, as the channel state. A parse
                        // failure is only printed, and the user stays on this screen with no
                        // message.
                        if (res == -700) {
                            try {
                                // The payload is parsed again from its string form, so it has to
                                // print as a JSON object.
                                JSONObject data = new JSONObject(base.getData().toString());
                                int userNo = data.optInt("user_no", 0);
                                String title = data.optString("title");
                                String url = data.optString("url");
                                getApp().setChannelState(userNo);
                                LinkOpener.open(LoginActivity.this, url, title);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (res == 1) {
                            try {
                                JSONObject data = new JSONObject(base.getData().toString());
                                // A missing user_certify defaults to "Y", so only an explicit "D"
                                // (in either case) routes to the dormant-account screen.
                                String userCertify = data.optString("user_certify", "Y");
                                if (userCertify.equalsIgnoreCase("D")) {
                                    // Dormant account: ask the user to reactivate it first
                                    int userNo = data.optInt("user_no");
                                    Intent intent = new Intent(LoginActivity.this, RestingUserActivity.class);
                                    intent.putExtra("userNo", userNo);
                                    intent.putExtra("userMail", String.valueOf(getBinding().etEmail.getText()));
                                    // onActivityResult matches request code 21 to resume the login
                                    // after reactivation.
                                    LoginActivity.this.startActivityForResult(intent, 21);
                                } else {
                                    // A missing agree flag counts as agreed. False shows the
                                    // server's message under a terms title and stops the login
                                    // there.
                                    boolean isContract = data.optBoolean("agree", true);
                                    if (!isContract) {
                                        DialogManager.Companion.getInstance().showSimpleAlert(
                                                LoginActivity.this,
                                                "약관동의",
                                                base.getMsg()
                                        );
                                    } else {
                                        // getJSONObject throws if info is absent, which lands in
                                        // the catch below and shows the network error message.
                                        proceedLogin(
                                                data.getJSONObject("info"),
                                                String.valueOf(getBinding().etEmail.getText())
                                        );
                                    }
                                }
                            } catch (JSONException e) {
                                Logger.error(TAG, e.toString());
                                DialogManager.Companion.getInstance().showAppMessage(
                                        LoginActivity.this, LoginActivity.this.getString(R.string.str_err_network),
                                        false, null);
                            }
                        } else {
                            // Any other result code shows the server's message as it came.
                            DialogManager.Companion.getInstance().showAppMessage(
                                    LoginActivity.this, base.getMsg(), false, null);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the dormant screen continues, and a cancel leaves the user on the
        // login form. data is read without a null check, and RestingUserActivity always attaches
        // an intent to RESULT_OK.
        if (requestCode == 21 && resultCode == RESULT_OK) {
            Logger.debug(TAG, "휴면해제");
            int userNo = data.getIntExtra("userNo", 0);
            String mail = data.getStringExtra("userMail");
            // A missing email becomes "", which proceedLogin would store as the remembered email
            // if the save box is checked.
            final String userMail = mail != null ? mail : "";
            // After reactivation the server's info object goes straight to proceedLogin, skipping
            // the certify and agree checks of the normal path.
            getViewModel().userActivate(userNo).observe(this, new NetworkObserver<BaseResponse>(this) {
                @Override
                public void onSuccess(BaseResponse data) {
                    try {
                        JSONObject result = new JSONObject(data.getData().toString());
                        proceedLogin(result.getJSONObject("info"), userMail);
                    } catch (JSONException e) {
                        Logger.error(TAG, "login : " + e);
                        DialogManager.Companion.getInstance().showAppMessage(
                                LoginActivity.this, LoginActivity.this.getString(R.string.str_err_network),
                                false, null);
                    }
                }
            });
        }
    }

    /**
     * Shared by both text watchers to set the login button's enabled state.
     */
    public final boolean isInputValid() {
        return AppUtils.isValidEmail(String.valueOf(getBinding().etEmail.getText()))
                && String.valueOf(getBinding().etPass.getText()).length() > 0;
    }

    /**
     * Completes a successful login for both the normal path and the reactivation path; both
     * callers catch the JSONException it declares and show the network error message.
     */
    private void proceedLogin(JSONObject info, String email) throws JSONException {
        CDApplication cdApplication = getApp();
        cdApplication.applyUserInfo(info, email);
        if (getBinding().cbIdSave.isChecked()) {
            getApp().setUserTempEmail(email);
        } else {
            getApp().setUserTempEmail("");
        }
        getApp().setAutoLogin(getBinding().cbAutoLogin.isChecked());
        // getCallingActivity is non-null only when this screen was started for a result, so that
        // caller gets isLoginSuccess instead of a new MainActivity. finish runs in both cases.
        if (getCallingActivity() != null) {
            // 웹 페이지가 로그인을 요청했으면 (4001) 그 페이지에 결과를 돌려준다
            setResult(RESULT_OK, new Intent().putExtra("isLoginSuccess", true));
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }
}
