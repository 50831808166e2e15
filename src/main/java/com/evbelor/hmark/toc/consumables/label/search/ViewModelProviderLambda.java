/*
 * Lazy initializer that resolves a ConsumablesLabelViewModel for the fragment through
 * BindingAdapters.getViewModel, passing the Kotlin class and the owner producer given at
 * construction. The qualifier and parameters constructor arguments are not stored, and null is
 * passed in their places.
 */
package com.evbelor.hmark.toc.consumables.label.search;

import androidx.fragment.app.Fragment;

import com.evbelor.hmark.toc.consumables.label.ConsumablesLabelViewModel;

import HPRTAndroidSDK.BindingAdapters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelProviderLambda extends Lambda implements Function0 {
    final Function0 $ownerProducer;
    final Fragment $this_viewModel;

    public ViewModelProviderLambda(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.$this_viewModel = fragment;
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.$this_viewModel;
        // The owner producer decides which ViewModelStore holds the instance; here it is the
        // activity's store.
        return BindingAdapters.getViewModel(fragment, null, Reflection.getOrCreateKotlinClass(ConsumablesLabelViewModel.class), this.$ownerProducer, null);
    }
}
