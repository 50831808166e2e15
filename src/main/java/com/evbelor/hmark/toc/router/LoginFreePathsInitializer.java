/*
 * Zero-argument function that looks up the FeedbackPathsProvider from Koin when invoked.
 * RouterInterceptorImpl wraps it in a synchronized lazy, so the lookup runs on first use and its
 * result is then reused.
 */
package com.evbelor.hmark.toc.router;

import com.evbelor.hmark.toc.nav.FeedbackPathsProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinScopeComponent;

public final class LoginFreePathsInitializer extends Lambda implements Function0 {
    final org.koin.core.component.KoinComponent koinComponent;

    public LoginFreePathsInitializer(org.koin.core.component.KoinComponent koinComponent, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
    }

    // Resolves the path provider from the component's own scope or the root scope.
    @Override
    public final Object invoke() {
        org.koin.core.component.KoinComponent component = this.koinComponent;
        // A component that owns a scope resolves from its own scope, and any other component
        // resolves from the root scope. No qualifier or parameters are passed.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(FeedbackPathsProvider.class), null, null);
    }
}
