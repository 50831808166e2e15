/*
 * Builds a Koin ViewModelOwner for the wrapped component on each invoke. The component's
 * ViewModelStore is read and wrapped in a supplier, and the component is passed as saved-state
 * owner only when it implements SavedStateRegistryOwner.
 */
package com.evbelor.hmark.toc.ui.manage;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
	final ComponentCallbacks callbacks;

	@Override
	public Object invoke() {
		ComponentCallbacks owner = callbacks;
		// The cast throws ClassCastException for a component that is not a ViewModelStoreOwner;
		// PrinterManageActivity passes itself.
		ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner;
		SavedStateRegistryOwner savedStateOwner = owner instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) owner : null;
		ViewModelStore viewModelStore = storeOwner.getViewModelStore();
		return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, savedStateOwner);
	}

	public ActivityViewModelStoreProvider(ComponentCallbacks callbacks) {
		super(0);
		this.callbacks = callbacks;

	}
}
