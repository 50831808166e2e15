/*
 * Initializer for the list activity's lazy adapter: it builds a ConsumablesAdapter and gives it an
 * ItemClickListener holding that same adapter, so row taps can read its data.
 */
package com.evbelor.hmark.toc.ui.consumables.list;

import com.evbelor.hmark.toc.adapter.ConsumablesAdapter;

import kotlin.jvm.internal.Lambda;

final class AdapterFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    AdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        ConsumablesAdapter adapter = new ConsumablesAdapter();
        adapter.setOnItemClickListener(new ItemClickListener(adapter));
        return adapter;
    }
}
