/*
 * Lazy initializer behind TextStyleFragment's editorViewModel: invoke hands the fragment, the
 * EditViewModel Kotlin class and the stored owner function to ViewModelExt.getViewModel, with null
 * qualifier and parameters, and returns whatever that call yields.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import androidx.fragment.app.Fragment;

import com.evbelor.hmark.toc.ui.edit.EditViewModel;
import HPRTAndroidSDK.ViewModelExt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StyleViewModelSupplier extends Lambda implements Function0 {
    final Fragment fragment;
    /**
     * TextStyleFragment passes a StyleViewModelFactory built for the same fragment.
     */
    final Function0 viewModelFactory;

    @Override
    public final Object invoke() {
        return ViewModelExt.getViewModel(this.fragment, (org.koin.core.qualifier.Qualifier) null, Reflection.getOrCreateKotlinClass(EditViewModel.class), this.viewModelFactory, (Function0) null);
    }

    public StyleViewModelSupplier(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 viewModelFactory, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.viewModelFactory = viewModelFactory;
    }
}
