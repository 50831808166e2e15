package com.evbelor.hmark.toc.ui.main;

import android.content.ComponentCallbacks;

import g.t.b.a;
import g.t.c.l_2;
import g.t.c.x;

/**
 * Resolves the MainViewModel for owner through paramsProvider.
 */
public final class ViewModelResolver extends l_2 implements a {
    final ComponentCallbacks owner;
    final a paramsProvider;

    /**
     * qualifier and parameters are accepted but never stored or used.
     */
    public ViewModelResolver(ComponentCallbacks componentCallbacks, l.a.c.k.a qualifier, a paramsProvider, a parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public Object p() {
        // The class is fixed to MainViewModel, whatever owner is passed.
        return HPRTAndroidSDK.BindingAdapters.getViewModel(this.owner, null, x.b(MainViewModel.class), this.paramsProvider, null);
    }
}
