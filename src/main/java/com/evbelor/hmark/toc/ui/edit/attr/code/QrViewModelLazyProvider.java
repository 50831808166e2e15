/*
 * Lazily obtains the EditViewModel for QrCodeFragment. invoke passes the fragment, the Kotlin
 * class of EditViewModel and the owner producer to BindingAdapters.getViewModel, with null for the
 * other arguments, and returns the result.
 */
package com.evbelor.hmark.toc.ui.edit.attr.code;

import HPRTAndroidSDK.BindingAdapters;

import androidx.fragment.app.Fragment;

import com.evbelor.hmark.toc.ui.edit.EditViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the shared EditViewModel for the fragment.
public final class QrViewModelLazyProvider extends Lambda implements Function0 {

    final Fragment fragment;

    /**
     * Passed on as it is; in QrCodeFragment this is a QrActivityViewModelOwner, which builds an
     * owner from the hosting activity's ViewModelStore.
     */
    final Function0 ownerProducer;

    public QrViewModelLazyProvider(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Function0 owner = this.ownerProducer;
        return BindingAdapters.getViewModel(fragment, null, Reflection.getOrCreateKotlinClass(EditViewModel.class), owner, null);
    }
}
