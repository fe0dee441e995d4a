package com.tellevan.chutdeal.ui.activity.member.setting;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInitializer extends Lambda implements Function0 {
    final LifecycleOwner owner;
    final l.a.c.k.a qualifier;
    final Function0 parameters;

    public ViewModelInitializer(LifecycleOwner lifecycleOwner, l.a.c.k.a qualifier, Function0 parameters) {
        super(0);
        this.owner = lifecycleOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final PassChangeViewModel invoke() {
        return (PassChangeViewModel) l.a.b.a.d.a.b.b(this.owner, Reflection.getOrCreateKotlinClass(PassChangeViewModel.class), this.qualifier, this.parameters);
    }
}
