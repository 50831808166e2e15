/*
 * Builds a Koin ViewModelOwner for a component. It uses the component's ViewModelStore and, when
 * the component has one, its SavedStateRegistryOwner.
 */
package com.evbelor.hmark.toc.ui.forget;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final ComponentCallbacks $owner;

    @Override
    public Object invoke() {
        ComponentCallbacks owner = this.$owner;
        // The component must be a ViewModelStoreOwner, otherwise this cast throws
        // ClassCastException. A component that is not a SavedStateRegistryOwner gets null here
        // instead.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner;
        SavedStateRegistryOwner registryOwner = owner instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) owner : null;
        // The store is fetched at invoke time, and the supplier below always returns that same
        // captured store.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, registryOwner);
    }

    public ViewModelStoreProvider(ComponentCallbacks owner) {
        super(0);
        this.$owner = owner;
    }
}
