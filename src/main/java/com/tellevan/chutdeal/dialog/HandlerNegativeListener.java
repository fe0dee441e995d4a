/*
 * Forwards a button click to the handler as an empty message with code 11 and ignores which button
 * it was; a null handler drops the click.
 */
package com.tellevan.chutdeal.dialog;

import android.content.DialogInterface;
import android.os.Handler;

final class HandlerNegativeListener implements DialogInterface.OnClickListener {
    final Handler handler;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendEmptyMessage(11);
        }
    }

    HandlerNegativeListener(Handler handler) {
        this.handler = handler;
    }
}
