/*
 * Builds the ViewModelOwner for RecentlyStickFragment's StickRecentlyViewModel. It takes the store
 * from the hosting activity, so every fragment in that activity that resolves this type through
 * the activity's store gets the same instance.
 */
package com.evbelor.hmark.toc.ui.edit.stick.recently;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelOwnerLambda extends Lambda implements Function0 {
    final Fragment fragment;

    public ActivityViewModelOwnerLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public Object invoke() {
        ViewModelStoreOwner storeOwner = this.fragment.requireActivity();
        FragmentActivity activity = this.fragment.requireActivity();
        // The store is read once here, and the lambda returns that same store every time it is
        // called.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, activity);
    }
}
