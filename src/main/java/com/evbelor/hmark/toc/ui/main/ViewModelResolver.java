/*
 * Lazy initializer that resolves MainViewModel for the given owner, passing paramsProvider to
 * supply the ViewModelOwner; the qualifier and parameters arguments are accepted but not stored,
 * and null is passed in their place.
 */
package com.evbelor.hmark.toc.ui.main;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelResolver extends Lambda implements Function0 {
    final ComponentCallbacks owner;
    final Function0 paramsProvider;

    public ViewModelResolver(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 paramsProvider, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public Object invoke() {
        return HPRTAndroidSDK.BindingAdapters.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(MainViewModel.class), this.paramsProvider, null);
    }
}
