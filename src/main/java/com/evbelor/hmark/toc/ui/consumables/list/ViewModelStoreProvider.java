package com.evbelor.hmark.toc.ui.consumables.list;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner's ViewModel store. The owner itself goes in as the second argument only when
 * it also implements SavedStateRegistryOwner; otherwise null is passed.
 */
public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks owner;

    public ViewModelStoreProvider(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        ComponentCallbacks obj = this.owner;
        // This cast throws ClassCastException for an owner that does not implement ViewModelStoreOwner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) obj;
        SavedStateRegistryOwner savedStateOwner = obj instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) obj : null;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, savedStateOwner);
    }
}
