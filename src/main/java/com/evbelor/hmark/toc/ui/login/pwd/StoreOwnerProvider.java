/*
 * Builds, on each invoke, the owner descriptor that a view model lookup needs from a component.
 * That descriptor holds the component's ViewModelStore plus its SavedStateRegistryOwner when it
 * has one. PwdLoginActivity passes one for itself to ViewModelProviderHelper.
 */
package com.evbelor.hmark.toc.ui.login.pwd;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
   final ComponentCallbacks owner;

   public StoreOwnerProvider(ComponentCallbacks owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      ComponentCallbacks callbacks = this.owner;
      // The cast is unchecked, so the component must be a ViewModelStoreOwner or invoke throws
      // ClassCastException. The saved-state owner is optional and stays null when the component is
      // not one.
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) callbacks;
      SavedStateRegistryOwner stateRegistry;
      if (callbacks instanceof SavedStateRegistryOwner) {
         stateRegistry = (SavedStateRegistryOwner) callbacks;
      } else {
         stateRegistry = null;
      }

      Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
      ViewModelStore viewModelStore = storeOwner.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
      // The store is read once here, and the returned supplier hands back that same instance on
      // every call.
      return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, stateRegistry);
   }
}
