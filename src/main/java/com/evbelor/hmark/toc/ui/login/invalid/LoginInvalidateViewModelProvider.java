package com.evbelor.hmark.toc.ui.login.invalid;

import HPRTAndroidSDK.BindingAdapters;

import android.content.ComponentCallbacks;

import g.t.b.a;
import g.t.c.l_2;
import g.t.c.x;

/**
 * Looks up LoginInvalidateViewModel for owner; qualifier and extraProperties are not stored, and
 * null is passed in their places.
 */
public final class LoginInvalidateViewModelProvider extends l_2 implements a {
    final ComponentCallbacks owner;
    final a parameters;

    @Override
    public Object p() {
        ComponentCallbacks callbacks = this.owner;
        a parameters = this.parameters;
        return BindingAdapters.getViewModel(callbacks, null, x.b(LoginInvalidateViewModel.class), parameters, null);
    }

    public LoginInvalidateViewModelProvider(ComponentCallbacks owner, l.a.c.k.a qualifier, a parameters, a extraProperties) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }
}
