/*
 * Builds the Koin ViewModelOwner used to look up the activity's view model. The ViewModelStore
 * comes from the given callbacks object, and a saved-state owner is added only when that same
 * object also implements SavedStateRegistryOwner.
 */
package com.evbelor.hmark.toc.ui.modify.userinfo;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelOwnerFactory extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
  final ComponentCallbacks callbacks;

  @Override // * 根据 `Function0` 接口的 `invoke()` 多态重写的方法
  public ViewModelOwner invoke() {
    ComponentCallbacks callbacks = this.callbacks;
    // Unchecked cast: callbacks must also be a ViewModelStoreOwner, or this throws
    // ClassCastException.
    ViewModelStoreOwner owner = (ViewModelStoreOwner) callbacks;
    SavedStateRegistryOwner stateOwner;
    if (callbacks instanceof SavedStateRegistryOwner) {
      stateOwner = (SavedStateRegistryOwner) callbacks;
    } else {
      stateOwner = null;
    }
    ViewModelStore viewModelStore = owner.getViewModelStore();
    // The store is read once here and captured, so the returned supplier always yields that same
    // instance.
    return new ViewModelOwner(() -> viewModelStore, stateOwner);
  }

  public ViewModelOwnerFactory(ComponentCallbacks callbacks) {
    super(0);
    this.callbacks = callbacks;
  }
}
