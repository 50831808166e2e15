/*
 * Callback pair fired when a connection is made and when it is lost.
 */
package com.evbelor.hmark.toc.service;

public interface ConnectStateListener {
    void onConnected();

    void onDisconnected();
}
