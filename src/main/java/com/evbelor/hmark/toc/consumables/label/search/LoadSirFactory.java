/*
 * Lazy factory for the search fragment's LoadSir. It adds the default callbacks from
 * BindingAdapters.addDefaultCallbacks, then the empty-search, error and loading views that
 * initData and handleUiState switch between by class.
 */
package com.evbelor.hmark.toc.consumables.label.search;

import com.evbelor.hmark.toc.loadstatus.LoadingCallback;
import com.evbelor.hmark.toc.status.empty.EmptySearchCallback;
import com.evbelor.hmark.toc.status.empty.ErrorCallback;
import com.kingja.loadsir.core.LoadSir;

import HPRTAndroidSDK.BindingAdapters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadSirFactory extends Lambda implements Function0 {
    /**
     * One shared factory; each invoke builds a new LoadSir, and the fragment's lazy field calls it
     * once per fragment.
     */
    public static final LoadSirFactory INSTANCE = new LoadSirFactory();

    LoadSirFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        LoadSir.Builder builder = LoadSir.beginBuilder();
        BindingAdapters.addDefaultCallbacks(builder);
        builder.addCallback(new EmptySearchCallback());
        builder.addCallback(new ErrorCallback());
        builder.addCallback(new LoadingCallback());
        return builder.build();
    }
}
