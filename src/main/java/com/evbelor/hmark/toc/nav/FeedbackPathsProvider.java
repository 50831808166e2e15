package com.evbelor.hmark.toc.nav;

import java.util.List;

/**
 * The FeedbackPathsProvider is an interface, for provider feedback paths.
 */
public interface FeedbackPathsProvider {
    /**
     * Returns the route paths of the feedback pages.
     */
    List<String> getPaths();
}
