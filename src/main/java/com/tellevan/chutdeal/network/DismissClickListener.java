/*
 * Shared, stateless dialog click listener held in INSTANCE that calls AppUtils.killProcess for any
 * button; ResponseCallback attaches it to the dialog it shows for res 99.
 */
package com.tellevan.chutdeal.network;

import android.content.DialogInterface;

import com.tellevan.chutdeal.util.AppUtils;

final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppUtils.killProcess();
    }

    static {
        DismissClickListener listener = new DismissClickListener();
        INSTANCE = listener;
    }
}
