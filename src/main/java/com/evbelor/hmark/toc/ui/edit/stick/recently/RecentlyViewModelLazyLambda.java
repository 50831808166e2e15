package com.evbelor.hmark.toc.ui.edit.stick.recently;

import androidx.fragment.app.Fragment;

import g.t.b.a;
import g.t.c.l_2;
import g.t.c.x;

/**
 * Resolves StickRecentlyViewModel for the fragment, with ownerProducer supplying the
 * activity-scoped store argument.
 */
public final class RecentlyViewModelLazyLambda extends l_2 implements a {
    final Fragment fragment;

    final a ownerProducer;

    public RecentlyViewModelLazyLambda(Fragment fragment, l.a.c.k.a qualifier, a ownerProducer, a parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override // g.t.b.a
    public Object p() {
        return HPRTAndroidSDK.BindingAdapters.resolveFragmentViewModel(this.fragment, null, x.b(StickRecentlyViewModel.class), this.ownerProducer, null);
    }
}
