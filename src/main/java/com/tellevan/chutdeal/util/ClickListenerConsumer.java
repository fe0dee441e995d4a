package com.tellevan.chutdeal.util;

import android.view.View;

import i.s;

final class ClickListenerConsumer<T> implements g.a.l.c<s> {

    @Override
    public final void a(s it) {
        this.listener.onClick(view);
    }

    ClickListenerConsumer(View.OnClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    final View.OnClickListener listener;

    final View view;
}
