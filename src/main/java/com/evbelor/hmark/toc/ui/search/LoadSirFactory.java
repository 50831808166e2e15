/*
 * Builds a new LoadSir on every invoke from the project's default callbacks plus this screen's
 * empty and loading pages. The shared INSTANCE holds no state.
 */
package com.evbelor.hmark.toc.ui.search;

import com.kingja.loadsir.core.LoadSir;

import HPRTAndroidSDK.BindingAdapters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the LoadSir for the search results. showCallback in the activity uses the empty and the
 * loading page added here.
 */
final class LoadSirFactory extends Lambda implements Function0 {
    public static final LoadSirFactory INSTANCE = new LoadSirFactory();

    LoadSirFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        LoadSir.Builder builder = LoadSir.beginBuilder();
        // The project-wide callbacks go in first, and the two screen pages are added after them.
        BindingAdapters.addDefaultCallbacks(builder);
        builder.addCallback(new EmptyStatusCallback());
        builder.addCallback(new LoadingStatusCallback());
        return builder.build();
    }
}
