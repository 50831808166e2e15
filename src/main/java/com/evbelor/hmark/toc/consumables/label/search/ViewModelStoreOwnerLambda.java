/*
 * Owner producer for the fragment's view model lookup. It wraps the host activity's ViewModelStore
 * in a Koin ViewModelOwner, so the view model lives with the activity rather than the fragment. It
 * calls requireActivity, so it must run while the fragment is attached.
 */
package com.evbelor.hmark.toc.consumables.label.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerLambda extends Lambda implements Function0 {
    final Fragment $this_viewModel;

    public ViewModelStoreOwnerLambda(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner requireActivity = this.$this_viewModel.requireActivity();
        FragmentActivity requireActivity2 = this.$this_viewModel.requireActivity();
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        // The store is read once and captured, so the owner returns that same store on each call.
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, requireActivity2);
    }
}
