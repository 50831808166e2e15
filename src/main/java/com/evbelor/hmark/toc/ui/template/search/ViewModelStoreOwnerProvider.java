package com.evbelor.hmark.toc.ui.template.search;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the owner's ViewModelStore, and passes the owner itself as the second argument only
 * when it is also a SavedStateRegistryOwner. The callbacks must implement ViewModelStoreOwner, or the cast throws.
 */
public final class ViewModelStoreOwnerProvider extends kotlin.jvm.internal.Lambda implements Function0 {
   final ComponentCallbacks callbacks;

   public ViewModelStoreOwnerProvider(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public Object invoke() {
      ComponentCallbacks owner = this.callbacks;
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)owner;
      SavedStateRegistryOwner registryOwner;
      if (owner instanceof SavedStateRegistryOwner) {
         registryOwner = (SavedStateRegistryOwner)owner;
      } else {
         registryOwner = null;
      }

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
      ViewModelStore viewModelStore = storeOwner.getViewModelStore();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
      return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, registryOwner);
   }
}
