/*
 * A lazy factory for RecentlyStickFragment's StickRecentlyViewModel. When invoked, it passes the
 * fragment, the view model's Kotlin class and ownerProducer to
 * HPRTAndroidSDK.BindingAdapters.resolveFragmentViewModel and returns the result.
 */
package com.evbelor.hmark.toc.ui.edit.stick.recently;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RecentlyViewModelLazyLambda extends Lambda implements Function0 {
    final Fragment fragment;

    final Function0 ownerProducer;

    public RecentlyViewModelLazyLambda(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override // Function0
    public Object invoke() {
        // ownerProducer is the ActivityViewModelOwnerLambda given by RecentlyStickFragment, so the
        // activity's store is used.
        return HPRTAndroidSDK.BindingAdapters.resolveFragmentViewModel(this.fragment, null, Reflection.getOrCreateKotlinClass(StickRecentlyViewModel.class), this.ownerProducer, null);
    }
}
