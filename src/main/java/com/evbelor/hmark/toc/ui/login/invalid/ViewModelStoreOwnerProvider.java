/*
 * Builds a Koin ViewModelOwner from the stored owner. It pairs the owner's ViewModelStore with the
 * owner itself as SavedStateRegistryOwner when the owner is one.
 */
package com.evbelor.hmark.toc.ui.login.invalid;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    final ComponentCallbacks owner;

    @Override
    public Object invoke() {
        ComponentCallbacks callbacks = this.owner;
        // The cast throws ClassCastException if the owner is not a ViewModelStoreOwner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) callbacks;
        SavedStateRegistryOwner stateOwner = callbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) callbacks
                : null;
        // The store is fetched once here, and the supplier passed on always returns this same
        // instance.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, stateOwner);
    }

    public ViewModelStoreOwnerProvider(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }
}
