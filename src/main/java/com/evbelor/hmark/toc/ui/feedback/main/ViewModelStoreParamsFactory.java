/*
 * Builds the Koin ViewModelOwner for its owner: the owner is cast to ViewModelStoreOwner, which
 * throws if it is not one, and to SavedStateRegistryOwner when possible, otherwise null. The store
 * is read once, when invoke runs, and the returned supplier always hands back that same store.
 */
package com.evbelor.hmark.toc.ui.feedback.main;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreParamsFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks owner;

    @Override
    public Object invoke() {
        ComponentCallbacks callbacks = owner;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) callbacks;
        SavedStateRegistryOwner stateRegistryOwner = callbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) callbacks : null;
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, stateRegistryOwner);
    }

    public ViewModelStoreParamsFactory(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }
}
