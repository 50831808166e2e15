/*
 * Turns the owner it was given into the Koin ViewModelOwner used when resolving the main view
 * model. The owner is cast to ViewModelStoreOwner, so invoke throws ClassCastException if it does
 * not implement that interface; the saved-state registry is passed only when the owner also
 * provides one.
 */
package com.evbelor.hmark.toc.ui.main;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelParamsProvider extends Lambda implements Function0 {
    final ComponentCallbacks owner;

    public ViewModelParamsProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks callbacks = this.owner;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) callbacks;
        // When the owner does not implement androidx.savedstate.SavedStateRegistryOwner, null is passed in its place.
        androidx.savedstate.SavedStateRegistryOwner registryOwner = callbacks instanceof androidx.savedstate.SavedStateRegistryOwner
                ? (androidx.savedstate.SavedStateRegistryOwner) callbacks : null;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        // The store is read once here and captured, so the supplier hands back that same store on
        // every call.
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, registryOwner);
    }
}
