/*
 * Shows a title and a message, built from a view binding, in a dialog that belongs to an activity.
 * Tapping one of its views closes it, and touches outside are ignored.
 */
package com.tellevan.chutdeal.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.base.FrameDialog;
import com.tellevan.chutdeal.databinding.DlgAlertBinding;

public final class SimpleAlertDialog extends FrameDialog {
    private final String title;
    private final String content;

    public SimpleAlertDialog(Activity context, String mTitle, String mContent) {
        super(context, R.style.custom_dlg_list, "");
        title = mTitle;
        content = mContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DlgAlertBinding binding = DlgAlertBinding.inflate(LayoutInflater.from(getContext()));
        View root = binding.getRoot();
        setContentView(root);

        // The title string is written into the view bound as btnPositive and the content into the
        // one bound as btnNegative. The view bound as tvTitle carries the click that dismisses the
        // dialog.
        TextView tvTitle = binding.btnPositive;
        tvTitle.setText(title);
        TextView tvContent = binding.btnNegative;
        tvContent.setText(content);

        binding.tvTitle.setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(false);
    }
}
