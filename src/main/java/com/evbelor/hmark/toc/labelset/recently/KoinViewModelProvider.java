/*
 * Supplies the fragment's ConsumablesLabelViewModel as a zero-argument Kotlin function by passing
 * the fragment, the view model's Kotlin class and the store provider to
 * BindingAdapters.resolveViewModel. The fragment wraps it in a lazy, so resolution happens on
 * first access. The store provider the fragment passes in yields the hosting activity's
 * ViewModelStore.
 */
package com.evbelor.hmark.toc.labelset.recently;

import HPRTAndroidSDK.BindingAdapters;

import androidx.fragment.app.Fragment;

import com.evbelor.hmark.toc.consumables.label.ConsumablesLabelViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinViewModelProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final Function0 storeProvider;

    public KoinViewModelProvider(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 function0, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.storeProvider = function0;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Function0 function0 = this.storeProvider;
        return BindingAdapters.resolveViewModel(
                fragment, null, Reflection.getOrCreateKotlinClass(ConsumablesLabelViewModel.class), function0, null);
    }
}
