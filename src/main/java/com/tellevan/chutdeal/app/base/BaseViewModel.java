/*
 * Base view model that holds a composite of Rx disposables and disposes it in onCleared, before
 * the superclass cleanup, so its subscriptions end with the view model.
 */
package com.tellevan.chutdeal.app.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel extends AndroidViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application app) {
        super(app);
    }

    @Override
    protected void onCleared() {

        disposables.dispose();
        super.onCleared();

    }
}
