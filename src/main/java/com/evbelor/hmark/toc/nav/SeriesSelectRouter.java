package com.evbelor.hmark.toc.nav;

/**
 * The SeriesSelectRouter is an Interface for adjust to printer series select page.
 */
public interface SeriesSelectRouter {
    /**
     * Opens the printer series selection page.
     */
    void navigate();
}
