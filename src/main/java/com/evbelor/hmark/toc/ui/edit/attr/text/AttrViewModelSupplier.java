package com.evbelor.hmark.toc.ui.edit.attr.text;

import androidx.fragment.app.Fragment;

import com.evbelor.hmark.toc.ui.edit.EditViewModel;
import HPRTAndroidSDK.ViewModelExt;

import g.t.b.a;
import g.t.c.l_2;
import g.t.c.x;

/**
 * Resolves EditViewModel for the fragment through ViewModelExt, with the store taken from the
 * given factory.
 */
public final class AttrViewModelSupplier extends l_2 implements a {
    final Fragment fragment;
    final a viewModelFactory;

    @Override
    public final Object p() {
        // Each call goes to ViewModelExt again; which instance comes back depends on the store
        // from viewModelFactory.
        return ViewModelExt.getViewModel(this.fragment, (l.a.c.k.a) null, x.b(EditViewModel.class), this.viewModelFactory, (a) null);
    }

    public AttrViewModelSupplier(Fragment fragment, l.a.c.k.a qualifier, a viewModelFactory, a parameters) {
        super(0);
        this.fragment = fragment;
        this.viewModelFactory = viewModelFactory;
    }
}
