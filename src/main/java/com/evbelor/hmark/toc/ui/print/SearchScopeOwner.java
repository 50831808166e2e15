package com.evbelor.hmark.toc.ui.print;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

public final class SearchScopeOwner
extends g.t.c.l_2
implements g.t.b.a {
    final ComponentCallbacks owner;

    /**
     * Supplies the owner's ViewModelStore and, when the owner implements SavedStateRegistryOwner,
     * that owner; otherwise null. An owner that is not a ViewModelStoreOwner makes the cast throw
     * ClassCastException.
     */
    @Override
    public Object p() {
        ComponentCallbacks componentCallbacks = this.owner;
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner)componentCallbacks;
        SavedStateRegistryOwner savedStateRegistryOwner = componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null;
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        return new l.a.b.a.a(viewModelStore, savedStateRegistryOwner);
    }

    public SearchScopeOwner(ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }
}
