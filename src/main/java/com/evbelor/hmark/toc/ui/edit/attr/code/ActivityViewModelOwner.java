package com.evbelor.hmark.toc.ui.edit.attr.code;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Builds the view model owner from the hosting activity's store.
public final class ActivityViewModelOwner extends Lambda implements Function0 {

    final Fragment fragment;

    public ActivityViewModelOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity() throws when the fragment is not attached, so invoke() may only run while it
        // is attached.
        ViewModelStoreOwner storeOwner = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(storeOwner, "requireActivity()");
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        // Because the store belongs to the activity, every fragment of that activity that uses
        // this store sees the same view models.
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, activity);
    }
}
