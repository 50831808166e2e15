package com.evbelor.hmark.toc.ui.login.invalid;

import HPRTAndroidSDK.BindingAdapters;

import android.content.ComponentCallbacks;

import com.evbelor.hmark.toc.nav.EmailLoginRouterImpl;

import g.t.b.a;
import g.t.c.l_2;
import g.t.c.x;

/**
 * Resolves EmailLoginRouterImpl from the owner's scope; qualifier and parameters are accepted but
 * not kept, and the lookup passes null for both.
 */
public final class LogoutManagerProvider extends l_2 implements a {
    final ComponentCallbacks owner;

    @Override
    public final Object p() {
        return BindingAdapters.getScope(this.owner).e(x.b(EmailLoginRouterImpl.class), null, null);
    }

    public LogoutManagerProvider(ComponentCallbacks owner, l.a.c.k.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
    }
}
