/*
 * Lazy initializer that resolves EditViewModel through BindingAdapters.getViewModel, using the
 * fragment and the owner supplier, with null for the qualifier and the parameters.
 */
package com.evbelor.hmark.toc.ui.edit.attr.code;

import HPRTAndroidSDK.BindingAdapters;

import androidx.fragment.app.Fragment;

import com.evbelor.hmark.toc.ui.edit.EditViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CodeBarViewModelLazy extends Lambda implements Function0 {

    public CodeBarViewModelLazy(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        // The qualifier and parameters given to the constructor are not stored; only the fragment
        // and the owner producer affect the lookup.
        this.ownerProvider = ownerProducer;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Function0 ownerProvider = this.ownerProvider;
        return BindingAdapters.getViewModel(fragment, null, Reflection.getOrCreateKotlinClass(EditViewModel.class), ownerProvider, null);
    }

    final Fragment fragment;
    final Function0 ownerProvider;
}
