package com.evbelor.hmark.toc.ui.edit.stick.category;

import android.content.ComponentCallbacks;

import g.t.b.a;
import g.t.c.l_2;
import g.t.c.x;

/**
 * Resolves StickCategoryViewModel for owner, with ownerProducer supplying the store argument.
 */
public final class ViewModelLazyLambda extends l_2 implements a {
    final ComponentCallbacks owner;

    final a ownerProducer;

    public ViewModelLazyLambda(ComponentCallbacks owner, l.a.c.k.a qualifier, a ownerProducer, a parameters) {
        super(0);
        this.owner = owner;
        this.ownerProducer = ownerProducer;
    }

    @Override // g.t.b.a
    public Object p() {
        return HPRTAndroidSDK.BindingAdapters.resolveViewModel(this.owner, null, x.b(StickCategoryViewModel.class), this.ownerProducer, null);
    }
}
