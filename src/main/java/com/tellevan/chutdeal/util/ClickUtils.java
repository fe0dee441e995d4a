package com.tellevan.chutdeal.util;

import android.annotation.SuppressLint;
import android.view.View;

import i.s;
import i.y.b.l_2;

import java.util.concurrent.TimeUnit;

public final class ClickUtils {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() { }

        @SuppressLint(value = {"CheckResult"})
        public final void setOnClickListenerThrottled(final View v, View.OnClickListener onClickListener) {
            e.d.b.b.a.a(v)
                    .h(1L, TimeUnit.SECONDS, g.a.i.c.a.a())
                    .c(g.a.i.c.a.a())
                    .e(new ClickListenerConsumer<>(onClickListener, v));
        }

        @SuppressLint(value = {"CheckResult"})
        public final void setOnClickBodyThrottled(final View v, l_2<? super View, s> body) {
            e.d.b.b.a.a(v)
                    .h(1L, TimeUnit.SECONDS, g.a.i.c.a.a())
                    .c(g.a.i.c.a.a())
                    .e(new ClickBodyConsumer<>(body, v));
        }
    }
}
