/*
 * Shows a confirmation with one line of text and two buttons, built from a view binding in
 * onCreate. The left button only closes the dialog. The right button calls the supplied listener
 * with BUTTON_POSITIVE and leaves it to that listener to close the dialog.
 */
package com.tellevan.chutdeal.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.base.FrameDialog;
import com.tellevan.chutdeal.databinding.DlgAlert2Binding;

public final class ConfirmDialog extends FrameDialog {
    private final String content;
    private final DialogInterface.OnClickListener listener2;

    public ConfirmDialog(Context context, String mContent, DialogInterface.OnClickListener mListener) {
        super(context, R.style.custom_dlg_fully, "");
        content = mContent;
        listener2 = mListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DlgAlert2Binding binding = DlgAlert2Binding.inflate(LayoutInflater.from(getContext()));
        View root = binding.getRoot();
        setContentView(root);

        TextView tvTitle = binding.title;
        tvTitle.setText(content);

        // Closing here fires any dismiss listener, such as the one DialogManager adds to free its
        // key, without ever calling listener2.
        binding.btnLeft.setOnClickListener(v -> dismiss());
        // listener2 is called without a null check, so it must be non-null, and the dialog stays
        // open unless the listener dismisses it.
        binding.btnRight.setOnClickListener(view -> listener2.onClick(ConfirmDialog.this, DialogInterface.BUTTON_POSITIVE));
        setCanceledOnTouchOutside(false);
    }

}
