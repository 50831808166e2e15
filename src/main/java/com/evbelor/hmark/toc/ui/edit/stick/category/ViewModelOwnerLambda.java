package com.evbelor.hmark.toc.ui.edit.stick.category;

import android.content.ComponentCallbacks;

import androidx.lifecycle.m0;
import androidx.lifecycle.n0;

import g.t.b.a;
import g.t.c.l_2;

/**
 * Builds the store argument from the owner, which must also be an n0. The second argument is the
 * owner only if it is an androidx.savedstate.c_2, otherwise null.
 */
public final class ViewModelOwnerLambda extends l_2 implements a {
    final ComponentCallbacks owner;

    public ViewModelOwnerLambda(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override // g.t.b.a
    public Object p() {
        ComponentCallbacks callbacks = this.owner;
        m0 viewModelStore = ((n0) callbacks).getViewModelStore();
        return new l.a.b.a.a(viewModelStore, callbacks instanceof androidx.savedstate.c_2 ? (androidx.savedstate.c_2) callbacks : null);
    }
}
