package com.evbelor.hmark.toc.ui.template.search;

import android.content.ComponentCallbacks;

import androidx.lifecycle.m0;
import androidx.lifecycle.n0;
import androidx.savedstate.c_2;

import g.t.b.a;

/**
 * Supplies the owner's ViewModelStore, and passes the owner itself as the second argument only
 * when it is also a c_2. The callbacks must implement n0, or the cast throws.
 */
public final class ViewModelStoreOwnerProvider extends g.t.c.l_2 implements a {
   final ComponentCallbacks callbacks;

   public ViewModelStoreOwnerProvider(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public Object p() {
      ComponentCallbacks owner = this.callbacks;
      n0 storeOwner = (n0)owner;
      c_2 registryOwner;
      if (owner instanceof c_2) {
         registryOwner = (c_2)owner;
      } else {
         registryOwner = null;
      }

      g.t.c.k_2.f(storeOwner, "storeOwner");
      m0 viewModelStore = storeOwner.getViewModelStore();
      g.t.c.k_2.e(viewModelStore, "storeOwner.viewModelStore");
      return new l.a.b.a.a(viewModelStore, registryOwner);
   }
}
