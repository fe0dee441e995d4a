/*
 * RxJava consumer that ignores the emitted Unit and calls the stored Kotlin function with the
 * stored view, so a Unit event stream can drive a view callback.
 */
package com.tellevan.chutdeal.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ClickBodyConsumer<T> implements io.reactivex.functions.Consumer<Unit> {

    @Override
    public final void accept(Unit it) {
        this.body.invoke(view);
    }

    ClickBodyConsumer(Function1 body, View view) {
        this.body = body;
        this.view = view;
    }

    final Function1 body;

    final View view;
}
