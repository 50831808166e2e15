/*
 * Supplies a Koin ViewModelOwner backed by the host activity's ViewModelStore, so a view model
 * resolved with it belongs to the activity and outlives the fragment.
 */
package com.evbelor.hmark.toc.labelset.consumables2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run after attachment.
        ViewModelStoreOwner storeOwner = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(storeOwner, "requireActivity()");
        FragmentActivity fragmentActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        // The store is captured now, and the supplier returns that same store on each call.
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, fragmentActivity);
    }

    public ViewModelStoreOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
