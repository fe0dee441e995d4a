/*
 * Shows the update prompt in a full-screen dialog. The title carries the current version and the
 * message, and each of the two buttons reports a different result code to the listener given at
 * construction. The buttons do not dismiss the dialog here, so the listener decides what happens
 * next.
 */
package com.tellevan.chutdeal.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.base.FrameDialog;
import com.tellevan.chutdeal.databinding.DlgAlert2Binding;

/**
 * 업데이트 안내 팝업: 왼쪽 버튼은 그대로 진행 (codeBack), 오른쪽 버튼은 스토어로 (codeCancel).
 */
public final class UpdateDialog extends FrameDialog {
    /**
     * Shown on the line below the version line in the title.
     */
    private final String message;
    private final String version;

    /**
     * The listener is stored before the dialog is shown. A click calls getListener() directly, so
     * a null listener would fail on the first tap.
     */
    public UpdateDialog(Activity context, String screenName, String message, String version, DialogResultListener listener) {
        super(context, R.style.custom_dlg_fully, screenName);
        this.message = message;
        this.version = version;
        setListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DlgAlert2Binding binding = DlgAlert2Binding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // The version and message are joined by a newline. For example, version "1.2" with message
        // "fixes" shows the version line first and "fixes" below it.
        binding.title.setText("새 버전이 있습니다. (현재 " + version + ")\n" + message);
        binding.btnLeft.setText("다음에");
        binding.btnRight.setText("업데이트");
        binding.btnLeft.setOnClickListener(v -> getListener().onResult(this, FrameDialog.Companion.getCodeBack()));
        binding.btnRight.setOnClickListener(v -> getListener().onResult(this, FrameDialog.Companion.getCodeCancel()));
        // A touch outside the dialog does not close it, so a tap outside cannot skip both buttons.
        setCanceledOnTouchOutside(false);
    }
}
