package com.tellevan.chutdeal.ui.view;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's short message at the bottom of the screen.
 */
public class ToastView {
    private final Context context;

    public ToastView(Context context) {
        this.context = context;
    }

    public void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
