/*
 * Throttled click helpers. Each one turns the view's clicks into an RxBinding stream and keeps
 * only the first click in each one-second window, on the main thread. That click goes to a
 * consumer built from the listener or lambda together with the view. The returned Disposable is
 * dropped, hence the CheckResult suppression.
 */
package com.tellevan.chutdeal.util

import android.annotation.SuppressLint
import android.view.View

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class ClickUtils {

    companion object {

        @SuppressLint(value = ["CheckResult"])
        @JvmStatic
        fun setOnClickListenerThrottled(v: View, onClickListener: View.OnClickListener) {
            // Taps at 0s, 0.4s and 1.2s deliver the first and the third.
            v.clicks()
                    .throttleFirst(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ClickListenerConsumer<Unit>(onClickListener, v))
        }

        @SuppressLint(value = ["CheckResult"])
        @JvmStatic
        fun setOnClickBodyThrottled(v: View, body: (View) -> Unit) {
            v.clicks()
                    .throttleFirst(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ClickBodyConsumer<Unit>(body, v))
        }
    }
}
