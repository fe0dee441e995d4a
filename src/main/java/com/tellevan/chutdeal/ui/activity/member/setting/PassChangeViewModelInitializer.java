/*
 * Wraps the Koin lookup that creates or retrieves a PassChangeViewModel as a no-argument function,
 * so kotlin's lazy can put it off until first use.
 */
package com.tellevan.chutdeal.ui.activity.member.setting;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class PassChangeViewModelInitializer extends Lambda implements Function0 {
    final LifecycleOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public PassChangeViewModelInitializer(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = lifecycleOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final PassChangeViewModel invoke() {
        // The owner is cast to ViewModelStoreOwner, so it must implement that interface as well,
        // as an activity does; qualifier and parameters pass through unchanged and may be null.
        return (PassChangeViewModel) ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) this.owner, this.qualifier, null, Reflection.getOrCreateKotlinClass(PassChangeViewModel.class), this.parameters);
    }
}
