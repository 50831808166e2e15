package com.evbelor.hmark.toc.labelset.consumables2;

import androidx.fragment.app.Fragment;

import HPRTAndroidSDK.BindingAdapters;

import com.evbelor.hmark.toc.consumables.label.ConsumablesLabelViewModel;

import g.t.b.a;
import g.t.c.l_2;
import g.t.c.x;

public final class ConsumablesViewModelResolver extends l_2 implements a {
    final Fragment fragment;
    final a ownerProvider;

    @Override
    public Object p() {
        Fragment fragment = this.fragment;
        a owner = this.ownerProvider;
        // The qualifier and parameters given to the constructor are not kept. Only the fragment
        // and the owner provider reach the lookup, with null in the other slots.
        return BindingAdapters.getViewModel(fragment, null, x.b(ConsumablesLabelViewModel.class), owner, null);
    }

    public ConsumablesViewModelResolver(Fragment fragment, l.a.c.k.a qualifier, a ownerProvider, a parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }
}
