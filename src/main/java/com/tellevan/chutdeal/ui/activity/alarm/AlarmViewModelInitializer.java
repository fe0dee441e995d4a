/*
 * Supplies an AlarmViewModel lazily: kotlin's lazy calls invoke once, and invoke asks Koin's
 * getViewModel for the AlarmViewModel held in the owner's ViewModelStore, passing the stored
 * qualifier and parameters.
 */
package com.tellevan.chutdeal.ui.activity.alarm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class AlarmViewModelInitializer extends Lambda implements Function0 {
    final LifecycleOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    @Override
    public final ViewModel invoke() {
        // The owner is cast to ViewModelStoreOwner, so it must implement that interface as well as
        // LifecycleOwner, or this throws ClassCastException.
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) this.owner, this.qualifier, null, Reflection.getOrCreateKotlinClass(AlarmViewModel.class), this.parameters);
    }

    public AlarmViewModelInitializer(LifecycleOwner lifecycleOwner, Qualifier viewModelQualifier, Function0 viewModelParameters) {
        super(0);
        this.owner = lifecycleOwner;
        this.qualifier = viewModelQualifier;
        this.parameters = viewModelParameters;
    }
}
