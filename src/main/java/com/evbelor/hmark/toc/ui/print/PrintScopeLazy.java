/*
 * Lazy initializer that resolves PrintPreviewViewModel through BindingAdapters.getViewModel,
 * passing the stored owner and owner producer. invoke passes null in the qualifier and parameter
 * slots whatever the constructor received. PrintPreviewActivity wraps it in kotlin.Lazy, so the
 * lookup runs on first use.
 */
package com.evbelor.hmark.toc.ui.print;

import HPRTAndroidSDK.BindingAdapters;

import android.content.ComponentCallbacks;

public final class PrintScopeLazy
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks owner;
    final kotlin.jvm.functions.Function0 ownerProducer;

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        kotlin.jvm.functions.Function0 producer = this.ownerProducer;
        return BindingAdapters.getViewModel(componentCallbacks, null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrintPreviewViewModel.class), producer, null);
    }

    public PrintScopeLazy(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 ownerProducer, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.ownerProducer = ownerProducer;
    }
}
