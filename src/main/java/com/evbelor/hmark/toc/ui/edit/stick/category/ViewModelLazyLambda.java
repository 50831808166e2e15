/*
 * A lazy factory for StickCategoryFragment's StickCategoryViewModel. When invoked, it passes the
 * owner, the view model's Kotlin class and ownerProducer to
 * HPRTAndroidSDK.BindingAdapters.resolveViewModel and returns what that gives back.
 */
package com.evbelor.hmark.toc.ui.edit.stick.category;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLazyLambda extends Lambda implements Function0 {
    final ComponentCallbacks owner;

    final Function0 ownerProducer;

    public ViewModelLazyLambda(ComponentCallbacks owner, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.ownerProducer = ownerProducer;
    }

    @Override // Function0
    public Object invoke() {
        return HPRTAndroidSDK.BindingAdapters.resolveViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(StickCategoryViewModel.class), this.ownerProducer, null);
    }
}
