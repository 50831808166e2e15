package com.evbelor.hmark.toc.ui.main;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import g.t.b.a;
import g.t.c.k_2;
import g.t.c.l_2;

/**
 * Supplies the store and optional registry used to build MainViewModel for the given owner.
 */
public final class ViewModelParamsProvider extends l_2 implements a {
    final ComponentCallbacks owner;

    public ViewModelParamsProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public Object p() {
        ComponentCallbacks callbacks = this.owner;
        // The owner must implement ViewModelStoreOwner, or this cast throws ClassCastException.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) callbacks;
        // When the owner does not implement androidx.savedstate.c_2, null is passed in its place.
        androidx.savedstate.c_2 registryOwner = callbacks instanceof androidx.savedstate.c_2
                ? (androidx.savedstate.c_2) callbacks : null;
        k_2.f(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        k_2.e(viewModelStore, "storeOwner.viewModelStore");
        return new l.a.b.a.a(viewModelStore, registryOwner);
    }
}
