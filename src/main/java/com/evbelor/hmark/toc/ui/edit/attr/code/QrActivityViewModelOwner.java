package com.evbelor.hmark.toc.ui.edit.attr.code;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Builds the view model owner from the hosting activity's store.
public final class QrActivityViewModelOwner extends Lambda implements Function0 {

    final Fragment fragment;

    public QrActivityViewModelOwner(Fragment fragment) {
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
        // The store belongs to the activity, so QrCodeFragment and CodeAttrFragment share the view
        // models kept in it.
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, activity);
    }
}
