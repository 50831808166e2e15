package com.evbelor.hmark.toc.ui.login.invalid;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import g.t.b.a;
import g.t.c.l_2;

/**
 * owner must implement ViewModelStoreOwner or the cast throws ClassCastException;
 * SavedStateRegistryOwner is optional and passed as null when absent.
 */
public final class ViewModelStoreOwnerProvider extends l_2 implements a {
    final ComponentCallbacks owner;

    @Override
    public Object p() {
        ComponentCallbacks callbacks = this.owner;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) callbacks;
        SavedStateRegistryOwner stateOwner = callbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) callbacks
                : null;
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new l.a.b.a.a(viewModelStore, stateOwner);
    }

    public ViewModelStoreOwnerProvider(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }
}
