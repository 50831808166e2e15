/*
 * Produces the Koin ViewModelOwner for a component. The component must also be a
 * ViewModelStoreOwner: its view model store is wrapped in a supplier, and its saved-state registry
 * is attached when it has one. The activity passes this to KoinViewModelResolver as the owner
 * producer.
 */
package com.evbelor.hmark.toc.ui.template.main;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final ComponentCallbacks owner;

    @Override
    public Object invoke() {
        ComponentCallbacks callbacks = owner;
        // Unchecked cast: a component that is not a ViewModelStoreOwner fails here with
        // ClassCastException.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) callbacks;
        SavedStateRegistryOwner registryOwner = callbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) callbacks : null;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(() -> viewModelStore, registryOwner);
    }

    public ViewModelStoreProvider(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }
}
