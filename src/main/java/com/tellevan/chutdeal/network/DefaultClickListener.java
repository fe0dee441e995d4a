/*
 * Shared dialog click listener, created once in the static initializer, that ignores which button
 * was pressed and calls AppUtils.killProcess; NetworkObserver attaches it for res 100.
 */
package com.tellevan.chutdeal.network;

import android.content.DialogInterface;

import com.tellevan.chutdeal.util.AppUtils;

final class DefaultClickListener implements DialogInterface.OnClickListener {
    public static final DefaultClickListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // 앱 강제 종료.
        AppUtils.killProcess();
    }

    static {
        DefaultClickListener listener = new DefaultClickListener();
        INSTANCE = listener;
    }
}
