package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.model.local.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Returns the template search history DAO as a plain Object, so callers must cast it; the second argument is
 * ignored.
 */
final class BookmarkDaoDefinition extends Lambda implements Function2 {
    public static final BookmarkDaoDefinition INSTANCE = new BookmarkDaoDefinition();

    BookmarkDaoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        // A non-Scope receiver throws ClassCastException here.
        Scope $this$factory = (Scope) receiver;
        return ((AppDatabase) $this$factory.get(Reflection.getOrCreateKotlinClass(
            AppDatabase.class), null, null)).getTemplateSearchHistoryDao();
    }
}
