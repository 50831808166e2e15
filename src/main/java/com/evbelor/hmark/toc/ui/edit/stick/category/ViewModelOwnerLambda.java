package com.evbelor.hmark.toc.ui.edit.stick.category;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the store argument from the owner, which must also be an n0. The second argument is the
 * owner only if it is an androidx.savedstate.SavedStateRegistryOwner, otherwise null.
 */
public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    final ComponentCallbacks owner;

    public ViewModelOwnerLambda(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override // Function0
    public Object invoke() {
        ComponentCallbacks callbacks = this.owner;
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) callbacks).getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, callbacks instanceof androidx.savedstate.SavedStateRegistryOwner ? (androidx.savedstate.SavedStateRegistryOwner) callbacks : null);
    }
}
