/*
 * Supplies the owner for the Koin view-model lookup. Each call wraps the host activity's
 * ViewModelStore, together with the activity, into a ViewModelOwner, which scopes the view model
 * to the activity. requireActivity throws if the fragment is not attached.
 */
package com.evbelor.hmark.toc.ui.edit.attr.code;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CodeBarViewModelFactory extends Lambda implements Function0 {

    public CodeBarViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Both requireActivity calls return the same host activity; one is used as the store owner
        // and the other is passed along with it.
        ViewModelStoreOwner storeOwner = this.fragment.requireActivity();
        FragmentActivity activity = this.fragment.requireActivity();
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, activity);
    }

    final Fragment fragment;
}
