/*
 * Builds the LoadSir instance the activity registers on its template grid: the default callbacks
 * added by BindingAdapters plus a DataLoadingCallback. The activity wraps the shared INSTANCE in a
 * lazy, so the build runs only on first use.
 */
package com.evbelor.hmark.toc.ui.template.main;

import HPRTAndroidSDK.BindingAdapters;

import com.kingja.loadsir.core.LoadSir;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryLoadSirFactory extends Lambda implements Function0 {
    public static final CategoryLoadSirFactory INSTANCE = new CategoryLoadSirFactory();

    @Override
    public Object invoke() {
        LoadSir.Builder builder = LoadSir.beginBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "beginBuilder()");
        BindingAdapters.addDefaultCallbacks(builder);
        return builder.addCallback(new DataLoadingCallback()).build();
    }

    CategoryLoadSirFactory() {
        super(0);
    }
}
