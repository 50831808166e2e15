/*
 * Deferred factory that, when invoked, resolves the SwitchLanguageViewModel for the stored
 * component by passing its Kotlin class and the store-providing function to
 * BindingAdapters.resolveViewModel, returning whatever that call produces.
 */
package com.evbelor.hmark.toc.ui.language;

import HPRTAndroidSDK.BindingAdapters;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelCreator extends Lambda implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks activity;
    final kotlin.jvm.functions.Function0 storeProvider;

    @Override
    public Object invoke() {
        Class<SwitchLanguageViewModel> cls = SwitchLanguageViewModel.class;
        ComponentCallbacks componentCallbacks = this.activity;
        kotlin.jvm.functions.Function0 provider = this.storeProvider;
        return BindingAdapters.resolveViewModel(componentCallbacks, null, Reflection.getOrCreateKotlinClass(cls), provider, null);
    }

    /**
     * Only the component and the store provider are kept; the qualifier and parameters arguments
     * are accepted but not stored, and invoke passes null for its two other arguments.
     */
    public ViewModelCreator(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 provider, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.activity = componentCallbacks;
        this.storeProvider = provider;
    }
}
