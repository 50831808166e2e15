package com.evbelor.hmark.toc.ui.print;

import HPRTAndroidSDK.BindingAdapters;

import android.content.ComponentCallbacks;

import com.evbelor.hmark.toc.ui.search.ConnectViewModel;

public final class SearchScopeLazy
extends g.t.c.l_2
implements g.t.b.a {
    final ComponentCallbacks owner;
    final g.t.b.a ownerProducer;

    /**
     * Resolves ConnectViewModel in the store supplied by ownerProducer. Null goes in for qualifier
     * and parameters; the constructor does not store the ones it receives.
     */
    @Override
    public Object p() {
        ComponentCallbacks componentCallbacks = this.owner;
        g.t.b.a producer = this.ownerProducer;
        return BindingAdapters.getViewModel(componentCallbacks, null, g.t.c.x.b(ConnectViewModel.class), producer, null);
    }

    public SearchScopeLazy(ComponentCallbacks componentCallbacks, l.a.c.k.a qualifier, g.t.b.a ownerProducer, g.t.b.a parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.ownerProducer = ownerProducer;
    }
}
