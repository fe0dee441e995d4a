/*
 * Shows a single message with one confirm button that closes the dialog. Touches outside are
 * ignored, and closing fires any dismiss listener, such as the one DialogManager uses to free its
 * key.
 */
package com.tellevan.chutdeal.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.base.FrameDialog;
import com.tellevan.chutdeal.databinding.DlgAlert3Binding;

public final class MessageDialog extends FrameDialog {
    private final String content;

    public MessageDialog(Context context, String mContent) {
        super(context, R.style.custom_dlg_fully, "");
        content = mContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DlgAlert3Binding binding = DlgAlert3Binding.inflate(LayoutInflater.from(getContext()));
        View root = binding.getRoot();
        setContentView(root);

        TextView tvContent = binding.content;
        tvContent.setText(content);
        // The confirm button is the only in-layout way to close, and it reports nothing to the
        // caller.
        binding.btnConfirm.setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(false);
    }
}
