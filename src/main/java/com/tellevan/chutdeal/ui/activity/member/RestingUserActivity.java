/*
 * Shows the dormant-account notice and reports the user's choice back to LoginActivity.
 * tvBtnRestingCancel returns RESULT_OK with the user number, email and param extras, which
 * LoginActivity takes as the signal to reactivate. Both the toolbar back button and system back
 * return RESULT_CANCELED.
 */
package com.tellevan.chutdeal.ui.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.base.BaseActivity;
import com.tellevan.chutdeal.databinding.ActivityToolbarBinding;

public final class RestingUserActivity extends BaseActivity implements View.OnClickListener {

    private ActivityToolbarBinding binding;
    private int userNo;
    private String userMail;
    private String param;

    @Override
    public String getScreenName() {
        return "휴면 아이디 안내";
    }

    @Override
    protected boolean isDoubleBackToExit() {
        return false;
    }

    @Override
    protected boolean hasCustomTransition() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityToolbarBinding) DataBindingUtil.setContentView(this, R.layout.activity_resting_user);
        // userNo defaults to 0, and userMail and param may be null; LoginActivity sets no param
        // extra.
        userNo = getIntent().getIntExtra("userNo", 0);
        userMail = getIntent().getStringExtra("userMail");
        param = getIntent().getStringExtra("param");

        binding.tvBtnRestingCancel.setOnClickListener(this);
        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvBtnRestingCancel) {
            // The launching intent is reused as the result, so its own extras travel back together
            // with the values put again here.
            Intent data = getIntent();
            data.putExtra("userNo", userNo);
            data.putExtra("userMail", userMail);
            data.putExtra("param", param);
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
