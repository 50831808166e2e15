/*
 * Builds, on each call, a Koin ViewModelOwner whose store is the host activity's ViewModelStore,
 * so the view model it serves is kept at activity level. StickDataFragment uses it as the store
 * producer for EditViewModelLazy, which resolves the EditViewModel.
 */
package com.evbelor.hmark.toc.ui.edit.stick;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider2 extends Lambda implements Function0 {

    final Fragment fragment;

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke()
        // must run only after attach.
        ViewModelStoreOwner owner = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(owner, "requireActivity()");
        FragmentActivity activity = this.fragment.requireActivity();
        // The same activity is validated again as the store owner before its store is fetched, so
        // a missing activity fails here.
        Intrinsics.checkNotNullParameter(owner, "storeOwner");
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        // The lambda returns the one captured store, so repeated lookups through this owner reach
        // the same instance.
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, activity);
    }

    public ActivityViewModelStoreProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
