/*
 * Supplies the view-model owner for DateFormatFragment's EditViewModel lookup. Each invoke wraps
 * the host activity's ViewModelStore in a Koin ViewModelOwner, which scopes the view model to the
 * activity. requireActivity throws while the fragment is detached, so this must run only when the
 * fragment is attached.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DateFormatFragmentStoreFactory extends Lambda implements Function0 {
    final Fragment $this_viewModelStore;

    @Override
    public Object invoke() {
        ViewModelStoreOwner fragmentActivity = $this_viewModelStore.requireActivity();
        FragmentActivity requireActivity = this.$this_viewModelStore.requireActivity();
        ViewModelStore viewModelStore = fragmentActivity.getViewModelStore();
        // The store is read once per invoke, and the supplier lambda returns that captured
        // instance.
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, requireActivity);
    }

    public DateFormatFragmentStoreFactory(Fragment fragment) {
        super(0);
        this.$this_viewModelStore = fragment;
    }
}
