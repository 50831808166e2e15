/*
 * Fetches the SeriesSelectRouter from the Koin scope that BindingAdapters.getScope returns for
 * owner. Each invoke repeats the lookup, so how often it runs is up to the caller.
 */
package com.evbelor.hmark.toc.ui.search;

import android.content.ComponentCallbacks;

import com.evbelor.hmark.toc.nav.SeriesSelectRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the SeriesSelectRouter from the owner's Koin scope when first read; qualifier and
 * parameters are accepted but not kept.
 */
final class PrinterSelectorInjector extends Lambda implements Function0 {
    final ComponentCallbacks owner;

    PrinterSelectorInjector(ComponentCallbacks owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The nulls mean no qualifier and no parameters, which matches the constructor arguments
        // it drops.
        return HPRTAndroidSDK.BindingAdapters.getScope(this.owner)
                .get(Reflection.getOrCreateKotlinClass(SeriesSelectRouter.class), null, null);
    }
}
