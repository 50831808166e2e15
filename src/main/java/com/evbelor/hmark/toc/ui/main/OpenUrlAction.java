package com.evbelor.hmark.toc.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import g.m_2;
import g.t.b.a;
import g.t.c.l_2;

/**
 * Opens the customer-service URL from the state that was current when the dialog was built.
 */
final class OpenUrlAction extends l_2 implements a {
    final MainActivity activity;
    final MainUiState uiState;

    OpenUrlAction(MainActivity mainActivity, MainUiState mainUiState) {
        super(0);
        this.activity = mainActivity;
        this.uiState = mainUiState;
    }

    @Override
    public Object p() {
        // Any failure is printed and swallowed, so the click cannot crash the screen. This covers
        // a malformed URL or no app able to handle VIEW.
        try {
            Activity activity2 = this.activity;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.uiState.getCustomerServiceUrl()));
            intent.setFlags(268435456);
            activity2.startActivity(intent);
            return m_2.a;
        } catch (Exception e) {
            e.printStackTrace();
            return m_2.a;
        }
    }
}
