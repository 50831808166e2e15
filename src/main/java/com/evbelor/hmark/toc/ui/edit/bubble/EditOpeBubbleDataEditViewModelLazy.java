/*
 * Lazy initializer for BubbleDataFragment's EditViewModel. It calls BindingAdapters.getViewModel
 * with the fragment, the EditViewModel Kotlin class and an owner supplier, which here is
 * EditOpeBubbleDataStoreProvider. The qualifier and parameters arguments are not stored, and null
 * is passed in both places.
 */
package com.evbelor.hmark.toc.ui.edit.bubble;

import HPRTAndroidSDK.BindingAdapters;

import androidx.fragment.app.Fragment;

import com.evbelor.hmark.toc.ui.edit.EditViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EditOpeBubbleDataEditViewModelLazy extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final Function0 $storeFactory;

    public EditOpeBubbleDataEditViewModelLazy(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 storeFactory, Function0 parameters) {
        super(0);
        this.$this_viewModel = fragment;
        this.$storeFactory = storeFactory;
    }

    @Override
    public Object invoke() {
        return BindingAdapters.getViewModel(this.$this_viewModel, null, Reflection.getOrCreateKotlinClass(EditViewModel.class), this.$storeFactory, null);
    }
}
