/*
 * Builds the view-model owner through which TextStyleFragment finds its EditViewModel. Each invoke
 * takes the hosting activity's ViewModelStore and wraps it with the activity in a Koin
 * ViewModelOwner, so the model is kept per activity; AttrViewModelFactory does the same, so both
 * fragments pass an owner built on the same activity store.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StyleViewModelFactory extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public final Object invoke() {
        // Fails if the fragment is detached.
        ViewModelStoreOwner storeOwner = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(storeOwner, "requireActivity()");
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, activity);
    }

    public StyleViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
