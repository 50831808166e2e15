/*
 * Lazy initializer behind MineFragment's view model: on first read it asks
 * ViewModelExt.getViewModel for a MineViewModel using the fragment and the activity-based store
 * provider.
 */
package com.evbelor.hmark.toc.ui.main.mine;

import HPRTAndroidSDK.ViewModelExt;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 $storeProvider;
    final Fragment $this_viewModel;

    public ViewModelSupplier(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 storeProvider, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.$this_viewModel = fragment;
        this.$storeProvider = storeProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        Fragment fragment = this.$this_viewModel;
        kotlin.jvm.functions.Function0 storeProvider = this.$storeProvider;
        // Reflection.getOrCreateKotlinClass turns the Java class into the KClass form that the
        // lookup takes.
        return ViewModelExt.getViewModel(fragment, null, Reflection.getOrCreateKotlinClass(MineViewModel.class), storeProvider, null);
    }
}
