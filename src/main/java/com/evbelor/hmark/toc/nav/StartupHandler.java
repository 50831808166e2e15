package com.evbelor.hmark.toc.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The StartupHandler is the interface for application start
 */
public interface StartupHandler {

    /**
     * Initializes analytics and remote config, then invokes the callback.
     */
    void initAnalytics(Function0<Unit> callback);

    /**
     * Returns the saved printer series if it is still supported.
     *
     * @return Saved series or null
     */
    String getSavedSeries();

    /**
     * Navigates to the main page, or to model selection when none is set.
     */
    void navigateHome();
}
