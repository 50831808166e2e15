/*
 * Creates the EditOpeStickDataViewModel for the stick list the first time its lazy holder is read,
 * resolving it by class through BindingAdapters.getViewModel in the store that the given producer
 * supplies.
 */
package com.evbelor.hmark.toc.ui.edit.stick;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StickViewModelLazy extends Lambda implements Function0 {

    final Fragment fragment;
    /**
     * StickDataFragment passes an activity-scoped producer, so the view model is kept in the
     * activity's store.
     */
    final Function0 storeProducer;

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Function0 producer = this.storeProducer;
        return HPRTAndroidSDK.BindingAdapters.getViewModel(
                fragment,
                null,
                Reflection.getOrCreateKotlinClass(EditOpeStickDataViewModel.class), producer, null
        );
    }

    public StickViewModelLazy(final Fragment fragment, final org.koin.core.qualifier.Qualifier qualifier, final Function0 storeProducer, final Function0 extrasProducer) {
        super(0);
        this.fragment = fragment;
        this.storeProducer = storeProducer;
    }
}
