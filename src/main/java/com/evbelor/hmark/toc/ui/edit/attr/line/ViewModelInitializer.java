/*
 * Produces the value behind LineAttrFragment's lazy view model by passing the fragment,
 * EditViewModel's Kotlin class and the owner producer to d_2.o0; getViewModel then casts the
 * result to EditViewModel.
 */
package com.evbelor.hmark.toc.ui.edit.attr.line;

import androidx.fragment.app.Fragment;

import com.evbelor.hmark.toc.ui.edit.EditViewModel;

import HPRTAndroidSDK.d_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInitializer extends Lambda implements Function0 {
    final Fragment fragment;
    /**
     * In LineAttrFragment this is a StoreOwnerFactory, and it is handed on here as is.
     */
    final Function0 factory;

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Function0 ownerProducer = this.factory;
        return d_2.o0(fragment, null, Reflection.getOrCreateKotlinClass(EditViewModel.class), ownerProducer, null);
    }

    public ViewModelInitializer(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 factory, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.factory = factory;
    }
}
