package com.evbelor.hmark.toc.ui.language;

import HPRTAndroidSDK.BindingAdapters;

import android.content.ComponentCallbacks;

import g.t.c.l_2;
import g.t.c.x;

/**
 * Resolves SwitchLanguageViewModel for the activity, using the store from storeProvider.
 */
public final class ViewModelCreator extends l_2 implements g.t.b.a {
    final ComponentCallbacks activity;
    final g.t.b.a storeProvider;

    @Override
    public Object p() {
        Class<SwitchLanguageViewModel> cls = SwitchLanguageViewModel.class;
        ComponentCallbacks componentCallbacks = this.activity;
        g.t.b.a provider = this.storeProvider;
        // Both null arguments mean no qualifier and no construction parameters are passed.
        return BindingAdapters.resolveViewModel(componentCallbacks, null, x.b(cls), provider, null);
    }

    public ViewModelCreator(ComponentCallbacks componentCallbacks, l.a.c.k.a qualifier, g.t.b.a provider, g.t.b.a parameters) {
        super(0);
        this.activity = componentCallbacks;
        this.storeProvider = provider;
    }
}
