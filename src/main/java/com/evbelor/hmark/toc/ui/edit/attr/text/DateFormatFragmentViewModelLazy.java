/*
 * Lazy initializer for DateFormatFragment's EditViewModel. It calls BindingAdapters.getViewModel
 * with the fragment, the EditViewModel Kotlin class and the store-factory supplier. The qualifier
 * and parameters constructor arguments are not stored, and null is passed in both places.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import androidx.fragment.app.Fragment;

import com.evbelor.hmark.toc.ui.edit.EditViewModel;

import HPRTAndroidSDK.BindingAdapters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DateFormatFragmentViewModelLazy extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final Function0 $storeFactory;

    @Override
    public Object invoke() {
        return BindingAdapters.getViewModel(this.$this_viewModel, null, Reflection.getOrCreateKotlinClass(EditViewModel.class), this.$storeFactory, null);
    }

    public DateFormatFragmentViewModelLazy(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 storeFactory, Function0 parameters) {
        super(0);
        this.$this_viewModel = fragment;
        this.$storeFactory = storeFactory;
    }
}
