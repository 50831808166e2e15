/*
 * Supplies, on demand, a Koin ViewModelOwner backed by the hosting activity's ViewModelStore, so a
 * view model resolved with it lives in the activity's store rather than the fragment's.
 */
package com.evbelor.hmark.toc.labelset.recently;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws if the fragment is not attached, so invoke works only while the
        // fragment has an activity.
        ViewModelStoreOwner storeOwner = fragment.requireActivity();
        FragmentActivity activity = fragment.requireActivity();
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, activity);
    }
}
