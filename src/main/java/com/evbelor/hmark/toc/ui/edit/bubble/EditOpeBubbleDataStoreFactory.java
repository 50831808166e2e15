/*
 * Supplies the owner for BubbleDataFragment's EditOpeBubbleDataViewModel lookup. Each invoke wraps
 * the host activity's ViewModelStore, together with the activity, in a Koin ViewModelOwner, which
 * scopes the view model to the activity. requireActivity throws while the fragment is detached.
 */
package com.evbelor.hmark.toc.ui.edit.bubble;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditOpeBubbleDataStoreFactory extends Lambda implements Function0 {
    final Fragment $this_viewModelStore;

    public EditOpeBubbleDataStoreFactory(Fragment fragment) {
        super(0);
        this.$this_viewModelStore = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner requireActivity = this.$this_viewModelStore.requireActivity();
        FragmentActivity requireActivity2 = this.$this_viewModelStore.requireActivity();
        // The store is read once per invoke, and the supplier lambda returns that captured
        // instance.
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, requireActivity2);
    }
}
