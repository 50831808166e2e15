package com.evbelor.hmark.toc.ui.edit.stick.recently;

import androidx.fragment.app.Fragment;

import com.evbelor.hmark.toc.ui.edit.EditViewModel;

import g.t.b.a;
import g.t.c.l_2;
import g.t.c.x;

/**
 * Resolves EditViewModel for the fragment, with ownerProducer supplying the store argument, here
 * the activity-scoped one.
 */
public final class SharedViewModelLazyLambda extends l_2 implements a {
    final Fragment fragment;

    final a ownerProducer;

    public SharedViewModelLazyLambda(Fragment fragment, l.a.c.k.a qualifier, a ownerProducer, a parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override // g.t.b.a
    public Object p() {
        return HPRTAndroidSDK.BindingAdapters.resolveFragmentViewModel(this.fragment, null, x.b(EditViewModel.class), this.ownerProducer, null);
    }
}
