/*
 * Initializer for the activity's lazy ViewModel. When first invoked it asks
 * BindingAdapters.getViewModel for a ConsumablesListViewModel bound to the stored owner, and the
 * stored function supplies the ViewModel store.
 */
package com.evbelor.hmark.toc.ui.consumables.list;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import HPRTAndroidSDK.BindingAdapters;

public final class ViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks owner;
    final kotlin.jvm.functions.Function0 storeProvider;

    public ViewModelProvider(ComponentCallbacks owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 storeProvider, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.owner = owner;
        this.storeProvider = storeProvider;
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        kotlin.jvm.functions.Function0 storeProvider = this.storeProvider;
        // The requested type is passed as a KClass obtained from
        // Reflection.getOrCreateKotlinClass.
        return BindingAdapters.getViewModel(componentCallbacks, null, Reflection.getOrCreateKotlinClass(ConsumablesListViewModel.class), storeProvider, null);
    }
}
