/*
 * Declares template search history storage: a suspend-style insert returning the row id, a read of
 * all entries, and a clear that returns the number of rows removed.
 */
package com.evbelor.hmark.toc.model.local;

import com.evbelor.hmark.toc.model.entity.TemplateSearchHistoryEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TemplateSearchHistoryDao {
    Object insertSearchHistory(TemplateSearchHistoryEntity history, Continuation<? super Long> continuation);

    Object getAllSearchHistory(Continuation<? super List<TemplateSearchHistoryEntity>> continuation);

    Object clearSearchHistory(Continuation<? super Integer> continuation);
}
