/*
 * When invoked, supplies a Koin ViewModelOwner that wraps the host activity's ViewModelStore, so
 * the view model lookup is tied to the activity rather than to the fragment.
 */
package com.evbelor.hmark.toc.ui.edit.attr.line;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerFactory extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must run only while it is attached.
        ViewModelStoreOwner storeOwner = this.fragment.requireActivity();
        FragmentActivity activity = this.fragment.requireActivity();
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, activity);
    }

    public StoreOwnerFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
