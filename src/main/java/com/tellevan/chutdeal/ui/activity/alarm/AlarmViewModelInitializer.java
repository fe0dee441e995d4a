package com.tellevan.chutdeal.ui.activity.alarm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import i.y.c.g_2;
import i.y.c.h_2;

import l.a.b.a.d.a.b;

public final class AlarmViewModelInitializer extends g_2 implements i.y.b.a {
    final LifecycleOwner owner;
    final l.a.c.k.a qualifier;
    final i.y.b.a parameters;

    @Override
    public final ViewModel b() {
        LifecycleOwner lifecycleOwner = this.owner;
        l.a.c.k.a viewModelQualifier = this.qualifier;
        i.y.b.a viewModelParameters = this.parameters;
        return b.b(lifecycleOwner, h_2.a(AlarmViewModel.class), viewModelQualifier, viewModelParameters);
    }

    public AlarmViewModelInitializer(LifecycleOwner lifecycleOwner, l.a.c.k.a viewModelQualifier, i.y.b.a viewModelParameters) {
        super(0);
        this.owner = lifecycleOwner;
        this.qualifier = viewModelQualifier;
        this.parameters = viewModelParameters;
    }
}
