/*
 * RxJava consumer that ignores the emitted Unit and passes the stored view to a standard
 * OnClickListener, so an event stream can reuse an existing listener.
 */
package com.tellevan.chutdeal.util;

import android.view.View;

import kotlin.Unit;

final class ClickListenerConsumer<T> implements io.reactivex.functions.Consumer<Unit> {

    @Override
    public final void accept(Unit it) {
        this.listener.onClick(view);
    }

    ClickListenerConsumer(View.OnClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    final View.OnClickListener listener;

    final View view;
}
