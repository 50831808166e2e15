package com.evbelor.hmark.toc.ui.edit.attr.text;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.m0;
import androidx.lifecycle.n0;

import g.t.b.a;
import g.t.c.k_2;
import g.t.c.l_2;

/**
 * Hands over the hosting activity's view model store rather than the fragment's own, together with
 * the activity.
 */
public final class AttrViewModelFactory extends l_2 implements a {
    final Fragment fragment;

    @Override
    public final Object p() {
        // requireActivity throws if the fragment is not attached to an activity, so p must only
        // run while it is attached.
        n0 storeOwner = this.fragment.requireActivity();
        k_2.e(storeOwner, "requireActivity()");
        FragmentActivity activity = this.fragment.requireActivity();
        k_2.f(storeOwner, "storeOwner");
        m0 viewModelStore = storeOwner.getViewModelStore();
        k_2.e(viewModelStore, "storeOwner.viewModelStore");
        return new l.a.b.a.a(viewModelStore, activity);
    }

    public AttrViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
