/*
 * Lazily produces the owner information a Koin view model lookup needs: it treats the stored
 * component as a ViewModelStoreOwner, takes its store, and pairs it with the component's
 * saved-state registry when it has one.
 */
package com.evbelor.hmark.toc.ui.language;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks activity;

    public ViewModelStoreProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.activity = componentCallbacks;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.activity;
        // Unchecked cast: a component that isn't a ViewModelStoreOwner fails here with
        // ClassCastException.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) componentCallbacks;
        // Optional: a component without a saved-state registry yields null here.
        SavedStateRegistryOwner registryOwner = componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        // The store is fetched once here, and the supplier returns that same instance on each
        // call.
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, registryOwner);
    }
}
