/*
 * Closes the dialog on cancel and then, if a handler was given, sends it an empty message with
 * code 13.
 */
package com.tellevan.chutdeal.dialog;

import android.content.DialogInterface;
import android.os.Handler;

final class HandlerCancelListener implements DialogInterface.OnCancelListener {
    final Handler handler;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendEmptyMessage(13);
        }
    }

    HandlerCancelListener(Handler handler) {
        this.handler = handler;
    }
}
