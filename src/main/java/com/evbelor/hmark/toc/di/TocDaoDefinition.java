/*
 * Resolves the AppDatabase from the Koin scope given as the first argument and returns its bubble
 * DAO. The DAO is typed as Object, so callers must cast it; the second argument is unused.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.model.local.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class TocDaoDefinition extends Lambda implements Function2 {
    public static final TocDaoDefinition INSTANCE = new TocDaoDefinition();

    TocDaoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        Scope $this$factory = (Scope) receiver;
        // The database is looked up anew on every call rather than stored.
        return ((AppDatabase) $this$factory.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getBubbleDao();
    }
}
