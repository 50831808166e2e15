/*
 * A lazy factory for the EditViewModel that RecentlyStickFragment shares. When invoked, it passes
 * the fragment, the EditViewModel Kotlin class and ownerProducer to
 * HPRTAndroidSDK.BindingAdapters.resolveFragmentViewModel and returns the result.
 */
package com.evbelor.hmark.toc.ui.edit.stick.recently;

import androidx.fragment.app.Fragment;

import com.evbelor.hmark.toc.ui.edit.EditViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SharedViewModelLazyLambda extends Lambda implements Function0 {
    final Fragment fragment;

    final Function0 ownerProducer;

    public SharedViewModelLazyLambda(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override // Function0
    public Object invoke() {
        // ownerProducer is the ActivityOwnerLambda given by RecentlyStickFragment, so the instance
        // comes from the activity's store.
        return HPRTAndroidSDK.BindingAdapters.resolveFragmentViewModel(this.fragment, null, Reflection.getOrCreateKotlinClass(EditViewModel.class), this.ownerProducer, null);
    }
}
