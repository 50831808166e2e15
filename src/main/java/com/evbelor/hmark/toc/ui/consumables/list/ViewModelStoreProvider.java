package com.evbelor.hmark.toc.ui.consumables.list;

import android.content.ComponentCallbacks;

import androidx.lifecycle.m0;
import androidx.lifecycle.n0;
import androidx.savedstate.c_2;

import g.t.c.k_2;
import g.t.c.l_2;

/**
 * Supplies the owner's ViewModel store. The owner itself goes in as the second argument only when
 * it also implements c_2; otherwise null is passed.
 */
public final class ViewModelStoreProvider extends l_2 implements g.t.b.a {
    final ComponentCallbacks owner;

    public ViewModelStoreProvider(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override  // g.t.b.a
    public Object p() {
        ComponentCallbacks obj = this.owner;
        // This cast throws ClassCastException for an owner that does not implement n0.
        n0 storeOwner = (n0) obj;
        c_2 savedStateOwner = obj instanceof c_2 ? (c_2) obj : null;
        k_2.f(storeOwner, "storeOwner");
        m0 viewModelStore = storeOwner.getViewModelStore();
        k_2.e(viewModelStore, "storeOwner.viewModelStore");
        return new l.a.b.a.a(viewModelStore, savedStateOwner);
    }
}
