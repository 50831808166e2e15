package com.evbelor.hmark.toc.consumables.label;

import androidx.fragment.app.Fragment;

import g.t.b.a;
import g.t.c.l_2;
import g.t.c.x;

public final class ViewModelInjector extends l_2 implements a {

    final Fragment fragment;
    final a parameters;

    public ViewModelInjector(Fragment fragment, l.a.c.k.a qualifier, a parameters, a clazz) {
        super(0);
        this.fragment = fragment;
        this.parameters = parameters;
    }

    @Override
    public Object p() {
        // Resolves ConsumablesLabelViewModel for the stored fragment with a null qualifier,
        // whatever qualifier the constructor received.
        return l.a.b.a.c.a.a.a(this.fragment, null, this.parameters, x.b(ConsumablesLabelViewModel.class), null);
    }
}
