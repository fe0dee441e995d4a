/*
 * Shows a greeting that names the assigned lease consultant from apInfo, with a call button, a
 * message button and a close icon. The call and message buttons notify the listener, through
 * onConfirm and onCancelRequest respectively, and then dismiss the dialog. The close icon only
 * dismisses. Touches outside the dialog do not close it.
 */
package com.tellevan.chutdeal.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.base.FrameDialog;
import com.tellevan.chutdeal.databinding.DlgLeaseAlertBinding;
import com.tellevan.chutdeal.model.main.ApInfo;

import java.util.Arrays;

public final class LeaseConsultDialog extends FrameDialog {
    private final ApInfo apInfo;
    private final LeaseConsultListener listener3;
    /**
     * Each tap on the call or message button gives exactly one of these callbacks, always before
     * the dialog is dismissed.
     */
    public interface LeaseConsultListener{
        void onCancelRequest();
        void onConfirm();
    }
    public LeaseConsultDialog(Context context, ApInfo mApInfo, LeaseConsultListener mListener) {
        super(context, R.style.custom_dlg_fully, "");
        apInfo = mApInfo;
        listener3 = mListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DlgLeaseAlertBinding binding = DlgLeaseAlertBinding.inflate(LayoutInflater.from(getContext()));
        View root = binding.getRoot();
        setContentView(root);

        // The %s takes apInfo.getApName(), so apInfo must be non-null here. Copying the
        // one-element array leaves it unchanged, so the result matches passing the name directly.
        String format = String.format("안녕하세요.\n" +
                "딜러님의 전담 리스 상담사\n" +
                "%s입니다.", Arrays.copyOf(new Object[]{apInfo.getApName()}, 1));
        TextView tvTitle = binding.tvTitle;
        tvTitle.setText(format);

        binding.tvBtnCall.setOnClickListener(view -> {
            listener3.onConfirm();
            dismiss();
        });
        binding.tvBtnMessage.setOnClickListener(view -> {
            listener3.onCancelRequest();
            dismiss();
        });
        // Closes without calling either listener method.
        binding.ivClose.setOnClickListener(view -> dismiss());
        setCanceledOnTouchOutside(false);
    }
}
