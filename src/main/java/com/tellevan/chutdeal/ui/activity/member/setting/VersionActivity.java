/*
 * Shows the installed version name and the newest version reported by the application object, and
 * offers an update button. The button is enabled with an update label only when the application
 * reports that an update is required. Otherwise it is disabled with an up-to-date label.
 * Confirming the dialog opens the app's store page through AppUtils.openMarketUrl.
 */
package com.tellevan.chutdeal.ui.activity.member.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.base.BaseActivity;
import com.tellevan.chutdeal.util.AppUtils;
import com.tellevan.chutdeal.databinding.ActivityVersionBinding;
import com.tellevan.chutdeal.dialog.DialogManager;
import com.tellevan.chutdeal.ui.view.PicTextView;

public final class VersionActivity extends BaseActivity {
    @Override
    protected boolean hasCustomTransition() {
        return true;
    }

    @Override
    protected boolean isDoubleBackToExit() {
        return false;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Kept local because no code outside onCreate uses the views.
        ActivityVersionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_version);
        setupToolbar(binding.toolbar);
        binding.tvTitle.setText(getApp().getVersionName());
        binding.tvPolicy.setText(getApp().getNewVer());
        binding.ibLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VersionActivity.this.finish();
            }
        });
        // Looked up by id rather than through the binding, so the layout must contain a
        // PicTextView with this id.
        PicTextView tvBtnUpdate = findViewById(R.id.tvBtnUpdate);
        // The same flag sets both the enabled state and the label, so the two always agree.
        if (getApp().isUpdateRequired()) {
            tvBtnUpdate.setEnabled(true);
            tvBtnUpdate.setText("업데이트");
        } else {
            tvBtnUpdate.setEnabled(false);
            tvBtnUpdate.setText("최신 버전 입니다.");
        }
        tvBtnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the positive button opens the store page; any other button does nothing in
                // this listener.
                DialogManager.Companion.getInstance().showOkCancel(VersionActivity.this, VersionActivity.this.getString(R.string.app_name), "업데이트 준비가 완료되었습니다.\n최신 버전으로 업데이트 하시겠습니까?", true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            AppUtils.openMarketUrl(VersionActivity.this, "market://details?id=com.tellevan.chutdeal");
                        }
                    }
                });
            }
        });
    }

    @Override
    public String getScreenName() {
        return "버전정보";
    }
}
