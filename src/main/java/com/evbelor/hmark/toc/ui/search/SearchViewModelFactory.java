/*
 * Hands out SearchPrinterViewModel when asked. invoke passes the owner, the view model's Kotlin
 * class and ownerProducer to BindingAdapters.getViewModel, with null for qualifier and parameters.
 * SearchViewModelOwner builds such an owner from the activity's own store.
 */
package com.evbelor.hmark.toc.ui.search;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves SearchPrinterViewModel from Koin when the screen's lazy delegate is first read;
 * ownerProducer gives the store that keeps it. Qualifier and parameters are accepted but not used.
 */
final class SearchViewModelFactory extends Lambda implements Function0 {
    final ComponentCallbacks owner;
    final Function0 ownerProducer;

    SearchViewModelFactory(ComponentCallbacks owner, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer,
                            Function0 parameters) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.owner = owner;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return HPRTAndroidSDK.BindingAdapters.getViewModel(this.owner, null,
                Reflection.getOrCreateKotlinClass(SearchPrinterViewModel.class), this.ownerProducer, null);
    }
}
