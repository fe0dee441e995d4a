package com.tellevan.chutdeal.app.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public abstract class BaseViewModel extends AndroidViewModel {

    private final g.a.j.a disposables = new g.a.j.a();

    public BaseViewModel(@NonNull Application app) {
        super(app);
    }

    @Override
    protected void d() {

        disposables.f();
        super.d();

    }
}
