/*
 * Shows the result of a marketing-consent change: the current date, whether consent was granted or
 * refused, and a note on where the setting can be changed. The constructor stores the consent flag
 * and listener, and onCreate inflates the layout and fills the texts. onClick reports a confirm
 * result to the listener and then closes the dialog.
 */
package com.tellevan.chutdeal.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.base.FrameDialog;
import com.tellevan.chutdeal.databinding.DlgPushAgreeBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 마케팅 정보 수신동의 / 거부 처리 결과를 안내하는 팝업
 */
public final class PushAgreeDialog extends FrameDialog implements View.OnClickListener {

    /**
     * Chooses which completion text onCreate shows. The constructor always overwrites this
     * default.
     */
    private boolean adAgreed = true;

    public PushAgreeDialog(Activity context, boolean adAgreed, DialogResultListener listener) {
        // The third argument is a label string handed to FrameDialog.
        super(context, R.style.custom_dlg_list, "마케팅 정보 수신동의 팝업");
        this.adAgreed = adAgreed;
        setListener(listener);
    }



    @Override
    public void onClick(View v) {
        // The frame id and the OK button id take the same path: report confirm, then close.
        switch (v.getId()) {
            case R.id.lay_frame:
            case R.id.tvBtnOk:
                if (getListener() != null) {
                    getListener().onResult(this, DialogResult.confirm());
                }
                // The dialog closes even when no listener is set.
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DlgPushAgreeBinding binding = DlgPushAgreeBinding.inflate(LayoutInflater.from(getContext()), null, false);

        setContentView(binding.getRoot());


        long now = System.currentTimeMillis();
        Date date = new Date(now);
        // The current device time is formatted as year.month.day and shown as the processing date.
        SimpleDateFormat dateForm = new SimpleDateFormat("yyyy.MM.dd");
        String dateText = dateForm.format(date);

        String format = "%s%s에서 변경 가능합니다.";
        String message = String.format(format, "본 광고성 알림 수신여부는 ", "[더보기 > 설정 > 알림]");
        SpannableStringBuilder ss = new SpannableStringBuilder(message);
        // The prefix "본 광고성 알림 수신여부는 " is 15 characters and "[더보기 > 설정 > 알림]" is 15 characters, so
        // the span from 15 to 30 colors only the bracketed menu path. If either string changes,
        // these indices must change too.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_black)), 15, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvInfo.setText(ss);
        binding.tvContentsVal2.setText(dateText);
        binding.tvContentsVal3.setText(adAgreed ? "수신동의 처리완료" : "수신거부 처리 완료");
        binding.btnOk.setOnClickListener(this);
    }
}
