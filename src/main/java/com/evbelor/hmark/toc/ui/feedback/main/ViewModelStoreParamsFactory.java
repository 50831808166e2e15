package com.evbelor.hmark.toc.ui.feedback.main;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.c_2;

import g.t.c.l_2;

/**
 * Builds view model store parameters from the owner. The owner must be a ViewModelStoreOwner or
 * the cast fails.
 */
public final class ViewModelStoreParamsFactory extends l_2 implements g.t.b.a {
    final ComponentCallbacks owner;

    @Override
    public Object p() {
        ComponentCallbacks callbacks = owner;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) callbacks;
        // A saved-state registry owner is optional. If the owner is not one, null is passed
        // instead.
        c_2 stateRegistryOwner = callbacks instanceof c_2 ? (c_2) callbacks : null;
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new l.a.b.a.a(viewModelStore, stateRegistryOwner);
    }

    public ViewModelStoreParamsFactory(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }
}
