/*
 * Supplies the view model owner for the register screen's Koin lookup. The wrapped component
 * serves as the store owner, and also as the saved-state owner when it supports saved state;
 * otherwise null is passed.
 */
package com.evbelor.hmark.toc.ui.register;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class RegisterActivity$StoreOwnerProvider extends Lambda implements Function0 {
    final ComponentCallbacks owner;

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        // The cast requires the component to be a ViewModelStoreOwner; any other component makes
        // invoke throw ClassCastException.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) componentCallbacks;
        SavedStateRegistryOwner savedStateOwner = componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        // The store is read once here, and the returned owner's producer always hands back that
        // same store.
        return new ViewModelOwner(() -> viewModelStore, savedStateOwner);
    }

    public RegisterActivity$StoreOwnerProvider(ComponentCallbacks callbacks) {
        super(0);
        this.owner = callbacks;
    }
}
