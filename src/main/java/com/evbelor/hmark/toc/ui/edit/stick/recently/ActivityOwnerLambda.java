package com.evbelor.hmark.toc.ui.edit.stick.recently;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.m0;
import androidx.lifecycle.n0;

import g.t.b.a;
import g.t.c.l_2;

/**
 * Uses the host activity's ViewModelStore. requireActivity throws when the fragment is unattached,
 * so this may only run while attached.
 */
public final class ActivityOwnerLambda extends l_2 implements a {
    final Fragment fragment;

    public ActivityOwnerLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // g.t.b.a
    public Object p() {
        n0 storeOwner = this.fragment.requireActivity();
        FragmentActivity activity = this.fragment.requireActivity();
        m0 viewModelStore = storeOwner.getViewModelStore();
        return new l.a.b.a.a(viewModelStore, activity);
    }
}
