/*
 * Owner producer that points view model lookups at the host activity rather than the fragment.
 * Fragments using it therefore share the activity-scoped instance.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    final androidx.fragment.app.Fragment hostFragment;

    public ViewModelOwnerProvider(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.hostFragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws if the fragment is detached, so this may only be invoked while it
        // is attached.
        ViewModelStoreOwner storeOwner = this.hostFragment.requireActivity();
        FragmentActivity requireActivity = this.hostFragment.requireActivity();
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        // The store is read once at invoke time, and the supplier returns that same store. The
        // activity is passed as the second argument.
        return new ViewModelOwner(() -> viewModelStore, requireActivity);
    }
}
