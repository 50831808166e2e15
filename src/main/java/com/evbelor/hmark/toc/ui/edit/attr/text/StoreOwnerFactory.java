/*
 * When invoked, supplies a Koin ViewModelOwner built on the host activity's ViewModelStore, so the
 * font panel's view model lookup is tied to the activity rather than to the fragment.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerFactory extends Lambda implements Function0 {
    final Fragment fragment;

    public StoreOwnerFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Both the owner and the activity come from requireActivity, which throws
        // IllegalStateException if the fragment is detached, so invoke must run only while
        // attached.
        ViewModelStoreOwner storeOwner = this.fragment.requireActivity();
        ViewModelStoreOwner storeOwner$iv = storeOwner;
        FragmentActivity activity = this.fragment.requireActivity();
        ViewModelStore viewModelStore = storeOwner$iv.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, activity);
    }
}
