package com.evbelor.hmark.toc.ui.language;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import g.t.c.k_2;
import g.t.c.l_2;

/**
 * Supplies the ViewModelStore, and a SavedStateRegistryOwner when there is one, for resolving a
 * view model.
 */
public final class ViewModelStoreProvider extends l_2 implements g.t.b.a {
    final ComponentCallbacks activity;

    public ViewModelStoreProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.activity = componentCallbacks;
    }

    @Override
    public Object p() {
        ComponentCallbacks componentCallbacks = this.activity;
        // The cast throws ClassCastException unless the callbacks object is also a
        // ViewModelStoreOwner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) componentCallbacks;
        // Saved-state support is optional: null is passed when the owner does not implement
        // SavedStateRegistryOwner.
        SavedStateRegistryOwner registryOwner = componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null;
        k_2.f(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        k_2.e(viewModelStore, "storeOwner.viewModelStore");
        return new l.a.b.a.a(viewModelStore, registryOwner);
    }
}
