/*
 * Supplies the store owner for MineFragment's view model lookup, built from the fragment's
 * activity rather than from the fragment itself. ViewModelSupplier passes it on to
 * ViewModelExt.getViewModel.
 */
package com.evbelor.hmark.toc.ui.main.mine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final Fragment $this_viewModel;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    // The view model is scoped to the hosting activity's store
    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // may only run after attachment, e.g. from initData, never from the constructor.
        ViewModelStoreOwner storeOwner = this.$this_viewModel.requireActivity();
        Intrinsics.checkNotNullExpressionValue(storeOwner, "requireActivity()");
        FragmentActivity activity = this.$this_viewModel.requireActivity();
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        // The store is read once here; the lambda below returns that same store on every call.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, activity);
    }
}
