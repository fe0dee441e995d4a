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
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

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
import kotlin.text.StringsKt;

public final class MyPagePassActivity extends BaseActivity implements View.OnClickListener {
    private final Lazy binding$delegate = LazyKt.lazy(new BindingInitializer(this));
    private final Lazy viewModel$delegate;

    static final class BindingInitializer extends Lambda implements Function0 {
        final MyPagePassActivity activity;

        BindingInitializer(MyPagePassActivity myPagePassActivity) {
            super(0);
            this.activity = myPagePassActivity;
        }

        @Override
        public final AbstractPasswordChangeBinding invoke() {
            return (AbstractPasswordChangeBinding) DataBindingUtil.setContentView(this.activity, R.layout.activity_my_pass);
        }
    }

    public MyPagePassActivity() {
        this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer(this, null, null));
    }

    public static final AbstractPasswordChangeBinding access$getActivityBinding$p(MyPagePassActivity myPagePassActivity) {
        return myPagePassActivity.getBinding();
    }

    public static final boolean access$isActivityFormFilled(MyPagePassActivity myPagePassActivity) {
        return myPagePassActivity.isFormFilled();
    }

    private final AbstractPasswordChangeBinding getBinding() {
        return (AbstractPasswordChangeBinding) this.binding$delegate.getValue();
    }

    private final PassChangeViewModel getViewModel() {
        return (PassChangeViewModel) this.viewModel$delegate.getValue();
    }

    private final boolean isFormFilled() {
        AppCompatEditText appCompatEditText = getBinding().passwordEdit;
        if (String.valueOf(appCompatEditText.getText()).length() <= 0) {
            return false;
        }
        AppCompatEditText appCompatEditText2 = getBinding().passwordNewEdit;
        if (String.valueOf(appCompatEditText2.getText()).length() <= 0) {
            return false;
        }
        AppCompatEditText appCompatEditText3 = getBinding().passwordConfirmEdit;
        return String.valueOf(appCompatEditText3.getText()).length() > 0;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        FragmentActivity fragmentActivity;
        DialogInterface.OnClickListener onClickListener;
        String str2;
        if (view.getId() == R.id.tvBtnChange) {
            AppCompatEditText appCompatEditText = getBinding().passwordEdit;
            if (String.valueOf(appCompatEditText.getText()).length() < 6) {
                DialogManager.Companion.getInstance().showAppMessage(this, "비밀번호는 영문, 숫자조합 6~15자로 입력 해주세요.", false, (DialogInterface.OnClickListener) null);
                return;
            }
            AppCompatEditText appCompatEditText2 = getBinding().passwordEdit;
            if (!AppUtils.isValidPassword(String.valueOf(appCompatEditText2.getText()))) {
                fragmentActivity = this;
                onClickListener = null;
                str2 = "비밀번호는 숫자, 영문 조합입니다";
            } else {
                AppCompatEditText appCompatEditText3 = getBinding().passwordNewEdit;
                if (String.valueOf(appCompatEditText3.getText()).length() < 6) {
                    fragmentActivity = this;
                    onClickListener = null;
                    str2 = "새로운 비밀번호는 영문, 숫자조합 6~15자로 입력해주세요";
                } else {
                    AppCompatEditText appCompatEditText4 = getBinding().passwordNewEdit;
                    if (!AppUtils.isValidPassword(String.valueOf(appCompatEditText4.getText()))) {
                        fragmentActivity = this;
                        onClickListener = null;
                        str2 = "새로운 비밀번호는 숫자,영문 조합입니다";
                    } else {
                        AppCompatEditText appCompatEditText5 = getBinding().passwordNewEdit;
                        String valueOf = String.valueOf(appCompatEditText5.getText());
                        AppCompatEditText appCompatEditText6 = getBinding().passwordConfirmEdit;
                        if (!StringsKt.equals(valueOf, String.valueOf(appCompatEditText6.getText()), false)) {
                            fragmentActivity = this;
                            onClickListener = null;
                            str2 = "비밀번호를 동일하게 입력해주세요";
                        } else {
                            PassChangeViewModel viewModel2 = getViewModel();
                            AppCompatEditText appCompatEditText7 = getBinding().passwordEdit;
                            String valueOf2 = String.valueOf(appCompatEditText7.getText());
                            AppCompatEditText appCompatEditText8 = getBinding().passwordNewEdit;
                            viewModel2.changePassword(valueOf2, String.valueOf(appCompatEditText8.getText())).observe(this, new NetworkObserver<BaseResponse>(this) {
                                @Override
                                public void onSuccess(BaseResponse data) {
                                    if (data.getRes() == 1) {
                                        DialogManager.Companion.getInstance().showAppMessage(MyPagePassActivity.this, "비밀번호가 변경되었습니다", false, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                // -1 is the positive button
                                                if (which == -1) {
                                                    MyPagePassActivity.this.finish();
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                            return;
                        }
                    }
                }
            }
            DialogManager.Companion.getInstance().showAppMessage(fragmentActivity, str2, false, onClickListener);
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
        getBinding().btnChange.setOnClickListener(this);
        TextView textView = getBinding().btnChange;
        textView.setEnabled(false);
        getBinding().passwordEdit.clearFocus();
        InputFilter[] inputFilterArr = {new InputFilter.LengthFilter(15)};
        EditText editText = getBinding().passwordEdit;
        editText.setFilters(inputFilterArr);
        EditText editText2 = getBinding().passwordEdit;
        editText2.setInputType(129);
        EditText editText3 = getBinding().passwordEdit;
        editText3.setTransformationMethod(new PasswordTransformationMethod());
        getBinding().passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                TextView view = MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).btnChange;
                view.setEnabled(MyPagePassActivity.access$isActivityFormFilled(MyPagePassActivity.this));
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
                if (hasFocus && !MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).passwordEdit.isErrorMode()) {
                    View view1 = MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).focusLine1;
                    if (view1.getVisibility() != 0) {
                        // grow the underline from the left edge
                        Animation animation = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, 1, 0.0F, 1, 0.0F);
                        animation.setDuration(200L);
                        MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).focusLine1.startAnimation(animation);
                    }
                    View view2 = MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).focusLine1;
                    view2.setVisibility(0);
                } else {
                    View view1 = MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).focusLine1;
                    if (view1.getVisibility() == 0) {
                        // shrink the underline toward the left edge
                        Animation animation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 1.0F, 1, 0.0F, 1, 0.0F);
                        animation.setDuration(200L);
                        MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).focusLine1.startAnimation(animation);
                    }
                    View view2 = MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).focusLine1;
                    view2.setVisibility(8);
                }
            }
        });
        EditText editText4 = getBinding().passwordNewEdit;
        editText4.setFilters(inputFilterArr);
        EditText editText5 = getBinding().passwordNewEdit;
        editText5.setInputType(129);
        EditText editText6 = getBinding().passwordNewEdit;
        editText6.setTransformationMethod(new PasswordTransformationMethod());
        getBinding().passwordNewEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                TextView view = MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).btnChange;
                view.setEnabled(MyPagePassActivity.access$isActivityFormFilled(MyPagePassActivity.this));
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
                if (hasFocus && !MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).passwordNewEdit.isErrorMode()) {
                    View view1 = MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).focusLine2;
                    if (view1.getVisibility() != 0) {
                        Animation animation = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, 1, 0.0F, 1, 0.0F);
                        animation.setDuration(200L);
                        MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).focusLine2.startAnimation(animation);
                    }
                    View view2 = MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).focusLine2;
                    view2.setVisibility(0);
                } else {
                    View view1 = MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).focusLine2;
                    if (view1.getVisibility() == 0) {
                        Animation animation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 1.0F, 1, 0.0F, 1, 0.0F);
                        animation.setDuration(200L);
                        MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).focusLine2.startAnimation(animation);
                    }
                    View view2 = MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).focusLine2;
                    view2.setVisibility(8);
                }
            }
        });
        EditText editText7 = getBinding().passwordConfirmEdit;
        editText7.setFilters(inputFilterArr);
        EditText editText8 = getBinding().passwordConfirmEdit;
        editText8.setInputType(129);
        EditText editText9 = getBinding().passwordConfirmEdit;
        editText9.setTransformationMethod(new PasswordTransformationMethod());
        getBinding().passwordConfirmEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                TextView view = MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).btnChange;
                view.setEnabled(MyPagePassActivity.access$isActivityFormFilled(MyPagePassActivity.this));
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
                if (hasFocus && !MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).passwordConfirmEdit.isErrorMode()) {
                    View view1 = MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).focusLine3;
                    if (view1.getVisibility() != 0) {
                        Animation animation = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, 1, 0.0F, 1, 0.0F);
                        animation.setDuration(200L);
                        MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).focusLine3.startAnimation(animation);
                    }
                    View view2 = MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).focusLine3;
                    view2.setVisibility(0);
                } else {
                    View view1 = MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).focusLine3;
                    if (view1.getVisibility() == 0) {
                        Animation animation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 1.0F, 1, 0.0F, 1, 0.0F);
                        animation.setDuration(200L);
                        MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).focusLine3.startAnimation(animation);
                    }
                    View view2 = MyPagePassActivity.access$getActivityBinding$p(MyPagePassActivity.this).focusLine3;
                    view2.setVisibility(8);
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
