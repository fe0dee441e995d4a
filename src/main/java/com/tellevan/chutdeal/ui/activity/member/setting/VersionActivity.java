package com.tellevan.chutdeal.ui.activity.member.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.base.BaseActivity;
import com.tellevan.chutdeal.util.AppUtils;
import com.tellevan.chutdeal.databinding.UpdateDialogBindingBase;
import com.tellevan.chutdeal.dialog.DialogManager;
import com.tellevan.chutdeal.ui.view.PicTextView;

import java.util.HashMap;

public final class VersionActivity extends BaseActivity {
    private HashMap _$_findViewCache;

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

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
        UpdateDialogBindingBase updateDialogBindingBase = (UpdateDialogBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_version);
        setupToolbar(updateDialogBindingBase.toolbar);
        TextView textView = updateDialogBindingBase.tvTitle;
        textView.setText(getApp().getVersionName());
        TextView textView2 = updateDialogBindingBase.tvPolicy;
        textView2.setText(getApp().getNewVer());
        updateDialogBindingBase.ibLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VersionActivity.this.finish();
            }
        });
        if (getApp().isUpdateRequired()) {
            PicTextView picTextView = (PicTextView) _$_findCachedViewById(R.id.tvBtnUpdate);
            picTextView.setEnabled(true);
            PicTextView picTextView2 = (PicTextView) _$_findCachedViewById(R.id.tvBtnUpdate);
            picTextView2.setText("업데이트");
        } else {
            PicTextView picTextView3 = (PicTextView) _$_findCachedViewById(R.id.tvBtnUpdate);
            picTextView3.setEnabled(false);
            PicTextView picTextView4 = (PicTextView) _$_findCachedViewById(R.id.tvBtnUpdate);
            picTextView4.setText("최신 버전 입니다.");
        }
        ((PicTextView) _$_findCachedViewById(R.id.tvBtnUpdate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = VersionActivity.this.getString(R.string.app_name);
                DialogManager.Companion.getInstance().showOkCancel(VersionActivity.this, string, "업데이트 준비가 완료되었습니다.\n최신 버전으로 업데이트 하시겠습니까?", true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // -1 is the positive button
                        if (which == -1) {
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
