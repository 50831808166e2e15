/*
 * Builds the LoadSir instance the fragment uses: the defaults from
 * BindingAdapters.addDefaultCallbacks, then the empty, error and loading pages.
 */
package com.evbelor.hmark.toc.labelset.consumables2;

import HPRTAndroidSDK.BindingAdapters;

import com.evbelor.hmark.toc.loadstatus.LoadingCallback;
import com.evbelor.hmark.toc.status.empty.EmptyCallback;
import com.evbelor.hmark.toc.status.empty.ErrorCallback;
import com.kingja.loadsir.core.LoadSir;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadSirFactory  extends Lambda implements Function0 {
    /**
     * Shared initializer; LabelSetConsumablesFragment passes it to a lazy, so each fragment builds
     * its own LoadSir on first use.
     */
    public static final LoadSirFactory INSTANCE = new LoadSirFactory();

    @Override
    public Object invoke() {
        LoadSir.Builder builder = LoadSir.beginBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "beginBuilder()");
        BindingAdapters.addDefaultCallbacks(builder);
        // Registering all three classes lets LoadService.showCallback switch to EmptyCallback,
        // ErrorCallback or LoadingCallback by class.
        return builder.addCallback(new EmptyCallback()).addCallback(new ErrorCallback()).addCallback(new LoadingCallback()).build();
    }

    LoadSirFactory() {
        super(0);
    }
}
