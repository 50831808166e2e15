/*
 * Builds, on demand, a Koin ViewModelOwner from the activity's ViewModelStore and, when the
 * activity supports it, its SavedStateRegistryOwner. The view model injector passes this provider
 * to getViewModel as the owner source.
 */
package com.evbelor.hmark.toc.ui.modify.name;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ModifyNickNameViewModelStoreProvider extends Lambda implements Function0 {
  final ComponentCallbacks callbacks;

  @Override
  public Object invoke() {
    ComponentCallbacks owner = this.callbacks;
    // The cast throws ClassCastException unless callbacks implements ViewModelStoreOwner. Saved
    // state is optional and becomes null when the owner does not implement
    // SavedStateRegistryOwner.
    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner;
    SavedStateRegistryOwner savedStateOwner = owner instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) owner : null;
    Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
    ViewModelStore viewModelStore = storeOwner.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
    // The store is fetched once here, and the supplier returns that same instance every time it is
    // called.
    return new ViewModelOwner(() -> viewModelStore, savedStateOwner);
  }

  public ModifyNickNameViewModelStoreProvider(ComponentCallbacks callbacks) {
    super(0);
    this.callbacks = callbacks;
  }
}
