package com.evbelor.hmark.toc.nav;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The FeedbackPathsProviderImpl is an implementation of FeedbackPathsProvider.
 * This is for provider the feedback paths.
 */
public final class FeedbackPathsProviderImpl implements FeedbackPathsProvider {
    /**
     * Built once and shared; getPaths hands every caller this same list, so callers must not
     * modify it.
     */
    private final static List<String> paths = CollectionsKt.listOf(
            "/App/FeedbackHistory"
    );

    @Override
    public List<String> getPaths() {
        return paths;
    }
}
