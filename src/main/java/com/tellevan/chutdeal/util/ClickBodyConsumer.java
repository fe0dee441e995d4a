package com.tellevan.chutdeal.util;

import android.view.View;

import i.s;
import i.y.b.l_2;

final class ClickBodyConsumer<T> implements g.a.l.c<s> {

    @Override
    public final void a(s it) {
        this.body.invoke(view);
    }

    ClickBodyConsumer(l_2 body, View view) {
        this.body = body;
        this.view = view;
    }

    final l_2 body;

    final View view;
}
