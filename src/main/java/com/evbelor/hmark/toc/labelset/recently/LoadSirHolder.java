/*
 * Builds the LoadSir instance the fragment uses for its status views, as a shared zero-argument
 * function. Each invoke starts a new builder and lets BindingAdapters.addDefaultCallbacks add its
 * callbacks. It then registers the empty, error and loading callbacks that the fragment later
 * shows by class.
 */
package com.evbelor.hmark.toc.labelset.recently;

import com.evbelor.hmark.toc.loadstatus.LoadingCallback;
import com.evbelor.hmark.toc.status.empty.EmptyCallback;
import com.evbelor.hmark.toc.status.empty.ErrorCallback;
import com.kingja.loadsir.core.LoadSir;

import HPRTAndroidSDK.BindingAdapters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadSirHolder extends Lambda implements Function0 {
    public static final LoadSirHolder INSTANCE = new LoadSirHolder();

    LoadSirHolder() {
        super(0);
    }

    @Override
    public Object invoke() {
        LoadSir.Builder builder = LoadSir.beginBuilder();
        BindingAdapters.addDefaultCallbacks(builder);
        return builder
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new LoadingCallback())
                .build();
    }
}
