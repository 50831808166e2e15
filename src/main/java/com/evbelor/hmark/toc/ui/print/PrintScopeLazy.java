package com.evbelor.hmark.toc.ui.print;

import HPRTAndroidSDK.BindingAdapters;

import android.content.ComponentCallbacks;

public final class PrintScopeLazy
extends g.t.c.l_2
implements g.t.b.a {
    final ComponentCallbacks owner;
    final g.t.b.a ownerProducer;

    /**
     * Resolves PrintPreviewViewModel in the store supplied by ownerProducer. Null goes in for
     * qualifier and parameters.
     */
    @Override
    public Object p() {
        ComponentCallbacks componentCallbacks = this.owner;
        g.t.b.a producer = this.ownerProducer;
        return BindingAdapters.getViewModel(componentCallbacks, null, g.t.c.x.b(PrintPreviewViewModel.class), producer, null);
    }

    public PrintScopeLazy(ComponentCallbacks componentCallbacks, l.a.c.k.a qualifier, g.t.b.a ownerProducer, g.t.b.a parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.ownerProducer = ownerProducer;
    }
}
