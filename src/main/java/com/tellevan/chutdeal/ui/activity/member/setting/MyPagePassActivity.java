/*
 * Screen for changing the account password, with three masked fields for the current, new and
 * confirm passwords. A change button is enabled only while all three fields are non-empty. Tapping
 * it runs ordered checks on length, AppUtils.isValidPassword and whether new matches confirm, and
 * shows one message for the first failure. When every check passes, the view model's
 * changePassword LiveData is observed, and a result of 1 shows a confirmation dialog whose
 * positive button closes the screen. The binding and view model are both created lazily on first
 * access, and each field animates its own underline as focus changes.
 */
package com.tellevan.chutdeal.ui.activity.member.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.base.BaseActivity;
import com.tellevan.chutdeal.network.NetworkObserver;
import com.tellevan.chutdeal.util.AppUtils;
import com.tellevan.chutdeal.core.api.item.BaseResponse;
import com.tellevan.chutdeal.databinding.AbstractPasswordChangeBinding;
import com.tellevan.chutdeal.dialog.DialogManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyPagePassActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Evaluated on the first getBinding call, which calls setContentView, so getBinding must not
     * be called before super.onCreate runs; the first call in onCreate is what inflates the
     * layout.
     */
    private final Lazy bindingLazy = LazyKt.lazy(new BindingInitializer(this));
    private final Lazy viewModelLazy;

    static final class BindingInitializer extends Lambda implements Function0 {
        final MyPagePassActivity activity;

        BindingInitializer(MyPagePassActivity myPagePassActivity) {
            super(0);
            this.activity = myPagePassActivity;
        }

        @Override
        public final AbstractPasswordChangeBinding invoke() {
            return DataBindingUtil.setContentView(this.activity, R.layout.activity_my_pass);
        }
    }

    public MyPagePassActivity() {
        // Resolved through Koin on first use with no qualifier and no parameters, with this
        // activity serving as the view model store owner.
        this.viewModelLazy = LazyKt.lazy(new PassChangeViewModelInitializer(this, null, null));
    }

    private final AbstractPasswordChangeBinding getBinding() {
        return (AbstractPasswordChangeBinding) this.bindingLazy.getValue();
    }

    private final PassChangeViewModel getViewModel() {
        return (PassChangeViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Checks only that each field holds at least one character; the real rules are enforced later
     * in onClick. All three text watchers call it to keep the button's enabled state current.
     */
    private final boolean isFormFilled() {
        if (String.valueOf(getBinding().passwordEdit.getText()).length() <= 0) {
            return false;
        }
        if (String.valueOf(getBinding().passwordNewEdit.getText()).length() <= 0) {
            return false;
        }
        return String.valueOf(getBinding().passwordConfirmEdit.getText()).length() > 0;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        String message;
        // Acts only for a view whose id is tvBtnChange; a click on any other view does nothing.
        if (view.getId() == R.id.tvBtnChange) {
            // The first failing check wins: a current password of five characters shows the length
            // message here and returns, and no later check runs. There is no upper-bound check
            // because the 15-character filter set in onCreate already stops longer input.
            if (String.valueOf(getBinding().passwordEdit.getText()).length() < 6) {
                DialogManager.Companion.getInstance().showAppMessage(this, "비밀번호는 영문, 숫자조합 6~15자로 입력 해주세요.", false, null);
                return;
            }
            // Each branch below only assigns a message, and the single dialog call after the chain
            // shows it, so a new check only has to assign message.
            if (!AppUtils.isValidPassword(String.valueOf(getBinding().passwordEdit.getText()))) {
                message = "비밀번호는 숫자, 영문 조합입니다";
            } else {
                if (String.valueOf(getBinding().passwordNewEdit.getText()).length() < 6) {
                    message = "새로운 비밀번호는 영문, 숫자조합 6~15자로 입력해주세요";
                } else {
                    if (!AppUtils.isValidPassword(String.valueOf(getBinding().passwordNewEdit.getText()))) {
                        message = "새로운 비밀번호는 숫자,영문 조합입니다";
                    } else {
                        // Compared as exact strings, so new and confirm must match in case and
                        // spacing as well.
                        if (!String.valueOf(getBinding().passwordNewEdit.getText()).equals(String.valueOf(getBinding().passwordConfirmEdit.getText()))) {
                            message = "비밀번호를 동일하게 입력해주세요";
                        } else {
                            // The request sends the current and new passwords; the confirm value
                            // is used only in the check above.
                            getViewModel().changePassword(String.valueOf(getBinding().passwordEdit.getText()), String.valueOf(getBinding().passwordNewEdit.getText())).observe(this, new NetworkObserver<BaseResponse>(this) {
                                @Override
                                public void onSuccess(BaseResponse data) {
                                    // Only a res of 1 gives feedback here; any other value leaves
                                    // the screen as it is.
                                    if (data.getRes() == 1) {
                                        DialogManager.Companion.getInstance().showAppMessage(MyPagePassActivity.this, "비밀번호가 변경되었습니다", false, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                                    MyPagePassActivity.this.finish();
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                            // Needed because message is unassigned on this path; the shared dialog
                            // below is only for validation failures.
                            return;
                        }
                    }
                }
            }
            DialogManager.Companion.getInstance().showAppMessage(this, message, false, null);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupToolbar(getBinding().toolbar);
        getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPagePassActivity.this.finish();
            }
        });
        // Starts disabled because every field is empty at creation; the text watchers below enable
        // it once isFormFilled returns true.
        getBinding().btnChange.setOnClickListener(this);
        getBinding().btnChange.setEnabled(false);
        getBinding().passwordEdit.clearFocus();
        // One filter array is shared by all three fields and caps each at 15 characters, the upper
        // end of the 6 to 15 range that onClick checks only from below.
        InputFilter[] inputFilterArr = {new InputFilter.LengthFilter(15)};
        getBinding().passwordEdit.setFilters(inputFilterArr);
        // This input type and the transformation method on the next line are applied identically
        // to all three fields so their characters are masked.
        getBinding().passwordEdit.setInputType(129);
        getBinding().passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
        getBinding().passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit to this field, so deleting the last character disables the
                // button again.
                getBinding().btnChange.setEnabled(isFormFilled());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        getBinding().passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Error mode suppresses the underline: a focused field in error mode takes the
                // else branch and hides the line, the same as losing focus.
                if (hasFocus && !getBinding().passwordEdit.isErrorMode()) {
                    // Animating only while the line is not yet visible keeps repeated focus events
                    // from restarting the grow animation.
                    if (getBinding().focusLine1.getVisibility() != View.VISIBLE) {
                        // grow the underline from the left edge
                        Animation animation = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
                        animation.setDuration(200L);
                        getBinding().focusLine1.startAnimation(animation);
                    }
                    getBinding().focusLine1.setVisibility(View.VISIBLE);
                } else {
                    // Likewise, the shrink runs only if the line was showing.
                    if (getBinding().focusLine1.getVisibility() == View.VISIBLE) {
                        // shrink the underline toward the left edge
                        Animation animation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
                        animation.setDuration(200L);
                        getBinding().focusLine1.startAnimation(animation);
                    }
                    getBinding().focusLine1.setVisibility(View.GONE);
                }
            }
        });
        // The new-password field repeats the current field's setup, with focusLine2 as its
        // underline.
        getBinding().passwordNewEdit.setFilters(inputFilterArr);
        getBinding().passwordNewEdit.setInputType(129);
        getBinding().passwordNewEdit.setTransformationMethod(new PasswordTransformationMethod());
        getBinding().passwordNewEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                getBinding().btnChange.setEnabled(isFormFilled());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        getBinding().passwordNewEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && !getBinding().passwordNewEdit.isErrorMode()) {
                    if (getBinding().focusLine2.getVisibility() != View.VISIBLE) {
                        Animation animation = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
                        animation.setDuration(200L);
                        getBinding().focusLine2.startAnimation(animation);
                    }
                    getBinding().focusLine2.setVisibility(View.VISIBLE);
                } else {
                    if (getBinding().focusLine2.getVisibility() == View.VISIBLE) {
                        Animation animation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
                        animation.setDuration(200L);
                        getBinding().focusLine2.startAnimation(animation);
                    }
                    getBinding().focusLine2.setVisibility(View.GONE);
                }
            }
        });
        // The confirm field repeats the same setup, with focusLine3 as its underline.
        getBinding().passwordConfirmEdit.setFilters(inputFilterArr);
        getBinding().passwordConfirmEdit.setInputType(129);
        getBinding().passwordConfirmEdit.setTransformationMethod(new PasswordTransformationMethod());
        getBinding().passwordConfirmEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                getBinding().btnChange.setEnabled(isFormFilled());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        getBinding().passwordConfirmEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && !getBinding().passwordConfirmEdit.isErrorMode()) {
                    if (getBinding().focusLine3.getVisibility() != View.VISIBLE) {
                        Animation animation = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
                        animation.setDuration(200L);
                        getBinding().focusLine3.startAnimation(animation);
                    }
                    getBinding().focusLine3.setVisibility(View.VISIBLE);
                } else {
                    if (getBinding().focusLine3.getVisibility() == View.VISIBLE) {
                        Animation animation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
                        animation.setDuration(200L);
                        getBinding().focusLine3.startAnimation(animation);
                    }
                    getBinding().focusLine3.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public String getScreenName() {
        return "비밀번호 변경";
    }

    @Override
    protected boolean hasCustomTransition() {
        return true;
    }

    @Override
    protected boolean isDoubleBackToExit() {
        return false;
    }
}
