/*
 * Lazily obtains the ConsumablesLabelViewModel for a fragment through
 * BindingAdapters.getViewModel, using the owner from the stored provider and passing null for the
 * qualifier and parameters.
 */
package com.evbelor.hmark.toc.labelset.consumables2;

import androidx.fragment.app.Fragment;

import HPRTAndroidSDK.BindingAdapters;

import com.evbelor.hmark.toc.consumables.label.ConsumablesLabelViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConsumablesViewModelResolver extends Lambda implements Function0 {
    final Fragment fragment;
    /**
     * Called by getViewModel to pick the ViewModelStore; LabelSetConsumablesFragment passes a
     * ViewModelStoreOwnerProvider here, which scopes the view model to the activity.
     */
    final Function0 ownerProvider;

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Function0 owner = this.ownerProvider;
        return BindingAdapters.getViewModel(fragment, null, Reflection.getOrCreateKotlinClass(ConsumablesLabelViewModel.class), owner, null);
    }

    public ConsumablesViewModelResolver(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProvider, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }
}
