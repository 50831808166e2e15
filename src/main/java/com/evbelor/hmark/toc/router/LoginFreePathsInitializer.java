package com.evbelor.hmark.toc.router;

import com.evbelor.hmark.toc.nav.FeedbackPathsProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import l.a.c.c.b_2;

public final class LoginFreePathsInitializer extends Lambda implements Function0 {
    final l.a.c.c.a koinComponent;

    /**
     * Qualifier and parameters are not stored; the lookup always passes null for both.
     */
    public LoginFreePathsInitializer(l.a.c.c.a koinComponent, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // Zero-argument function; RouterInterceptorImpl uses it as its lazy initializer.
        super(0);
        this.koinComponent = koinComponent;
    }

    // Resolves the path provider from the component's own scope or the root scope.
    @Override
    public final Object invoke() {
        l.a.c.c.a component = this.koinComponent;
        return (component instanceof b_2 ? ((b_2) component).a() : component.b().f().d()).e(Reflection.getOrCreateKotlinClass(FeedbackPathsProvider.class), null, null);
    }
}
