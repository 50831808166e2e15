package com.evbelor.hmark.toc.ui.edit.attr.code;

import HPRTAndroidSDK.BindingAdapters;

import androidx.fragment.app.Fragment;

import com.evbelor.hmark.toc.ui.edit.EditViewModel;

import g.t.b.a;
import g.t.c.l_2;
import g.t.c.x;

// Resolves the shared EditViewModel for the fragment.
public final class ViewModelLazyProvider extends l_2 implements a {

    final Fragment fragment;

    /**
     * Supplies the store owner. ActivityViewModelOwner makes it the activity's, so this fragment
     * and QrCodeFragment get the same EditViewModel.
     */
    final a ownerProducer;

    public ViewModelLazyProvider(Fragment fragment, l.a.c.k.a qualifier, a ownerProducer, a parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object p() {
        Fragment fragment = this.fragment;
        a owner = this.ownerProducer;
        return BindingAdapters.getViewModel(fragment, null, x.b(EditViewModel.class), owner, null);
    }
}
