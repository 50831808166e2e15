/*
 * Resolves RegisterViewModel on demand by passing the component, the owner producer and
 * RegisterViewModel's Kotlin class to HPRTAndroidSDK.BindingAdapters.getViewModel.
 */
package com.evbelor.hmark.toc.ui.register;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class RegisterActivity$ViewModelProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Function0 storeOwner;

    // The qualifier and parameters are not kept; the view model is resolved with neither.
    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Function0 ownerProducer = this.storeOwner;
        // Called by the activity's lazy delegate on first access. That delegate uses thread-safety
        // mode NONE, so the first access must happen on a single thread.
        return HPRTAndroidSDK.BindingAdapters.getViewModel(componentCallbacks, null, Reflection.getOrCreateKotlinClass(RegisterViewModel.class), ownerProducer, null);
    }

    public RegisterActivity$ViewModelProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.storeOwner = ownerProducer;
    }
}
