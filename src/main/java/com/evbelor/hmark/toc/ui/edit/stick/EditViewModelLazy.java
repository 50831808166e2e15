/*
 * Creates the EditViewModel for a fragment the first time the surrounding Kotlin Lazy is read. It
 * resolves the view model by its class through BindingAdapters.getViewModel, in the store that the
 * producer given at construction supplies.
 */
package com.evbelor.hmark.toc.ui.edit.stick;

import androidx.fragment.app.Fragment;

import com.evbelor.hmark.toc.ui.edit.EditViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EditViewModelLazy extends Lambda implements Function0 {

    final Fragment fragment;
    final Function0 storeProducer;

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Function0 producer = this.storeProducer;
        // No qualifier or extras producer is passed on, so the lookup depends only on the class
        // and the store that the producer yields.
        return HPRTAndroidSDK.BindingAdapters.getViewModel(
                fragment,
                null,
                Reflection.getOrCreateKotlinClass(EditViewModel.class), producer, null
        );
    }

    public EditViewModelLazy(final Fragment fragment, final org.koin.core.qualifier.Qualifier qualifier, final Function0 storeProducer, final Function0 extrasProducer) {
        super(0);
        this.fragment = fragment;
        this.storeProducer = storeProducer;
    }
}
