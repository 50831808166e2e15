package com.evbelor.hmark.toc.nav;

/**
 * The EmailLoginRouter is an Interface for adjust to email page.
 */
public interface EmailLoginRouter {
    /**
     * Opens the email login page.
     */
    void navigate();
}
