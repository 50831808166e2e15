/*
 * Produces the Koin ViewModelOwner for the search view model. The owner is cast to
 * ViewModelStoreOwner, so it must implement that interface or invoke throws ClassCastException. It
 * is also passed as SavedStateRegistryOwner when it implements that interface, otherwise null is
 * passed. The store is read when invoke runs and returned through a lambda.
 */
package com.evbelor.hmark.toc.ui.print;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

public final class SearchScopeOwner
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks owner;

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner)componentCallbacks;
        SavedStateRegistryOwner savedStateRegistryOwner = componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null;
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, savedStateRegistryOwner);
    }

    public SearchScopeOwner(ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }
}
