package com.evbelor.hmark.toc.ui.consumables.list;

import com.evbelor.hmark.toc.adapter.ConsumablesAdapter;

import g.t.c.l_2;

/**
 * Builds the consumables adapter with an item click listener that opens the detail screen for the
 * tapped item.
 */
final class AdapterFactory extends l_2 implements g.t.b.a {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    AdapterFactory() {
        super(0);
    }

    @Override
    public Object p() {
        ConsumablesAdapter adapter = new ConsumablesAdapter();
        adapter.y(new ItemClickListener(adapter));
        return adapter;
    }
}
