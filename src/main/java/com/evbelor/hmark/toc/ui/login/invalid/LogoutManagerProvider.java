/*
 * Resolves an EmailLoginRouterImpl each time invoke() runs, from the scope that
 * BindingAdapters.getScope returns for the stored owner. LoginInvalidateActivity wraps it in a
 * synchronized lazy, so resolution happens once there.
 */
package com.evbelor.hmark.toc.ui.login.invalid;

import HPRTAndroidSDK.BindingAdapters;

import android.content.ComponentCallbacks;

import com.evbelor.hmark.toc.nav.EmailLoginRouterImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LogoutManagerProvider extends Lambda implements Function0 {
    final ComponentCallbacks owner;

    @Override
    public final Object invoke() {
        return BindingAdapters.getScope(this.owner).get(Reflection.getOrCreateKotlinClass(EmailLoginRouterImpl.class), null, null);
    }

    /**
     * Only the owner is retained.
     */
    public LogoutManagerProvider(ComponentCallbacks owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
