/*
 * Lazy initializer for BubbleDataFragment's EditOpeBubbleDataViewModel. It calls
 * BindingAdapters.getViewModel with the fragment, that view model's Kotlin class and the
 * store-factory supplier. The qualifier and parameters constructor arguments are dropped, and null
 * is passed in their place.
 */
package com.evbelor.hmark.toc.ui.edit.bubble;

import HPRTAndroidSDK.BindingAdapters;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EditOpeBubbleDataViewModelLazy extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final Function0 $storeFactory;

    public EditOpeBubbleDataViewModelLazy(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 storeFactory, Function0 parameters) {
        super(0);
        this.$this_viewModel = fragment;
        this.$storeFactory = storeFactory;
    }

    @Override
    public Object invoke() {
        return BindingAdapters.getViewModel(this.$this_viewModel, null, Reflection.getOrCreateKotlinClass(EditOpeBubbleDataViewModel.class), this.$storeFactory, null);
    }
}
