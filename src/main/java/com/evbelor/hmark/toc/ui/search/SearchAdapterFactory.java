/*
 * Creates a new SearchPrinterAdapter on every invoke, so a holder that wants a single adapter must
 * keep the result. INSTANCE can be shared because it captures nothing.
 */
package com.evbelor.hmark.toc.ui.search;

import com.evbelor.hmark.toc.adapter.SearchPrinterAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the adapter of the devices found by discovery.
 */
final class SearchAdapterFactory extends Lambda implements Function0 {
    public static final SearchAdapterFactory INSTANCE = new SearchAdapterFactory();

    SearchAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new SearchPrinterAdapter();
    }
}
