/*
 * Callback attached to the leave-app confirmation in MainActivity. When invoked it opens the
 * state's customer-service URL with a VIEW intent; any exception thrown while parsing or starting
 * the activity, such as having no app to handle the link, is printed and swallowed, and the call
 * still returns Unit.
 */
package com.evbelor.hmark.toc.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenUrlAction extends Lambda implements Function0 {
    final MainActivity activity;
    final MainUiState uiState;

    OpenUrlAction(MainActivity mainActivity, MainUiState mainUiState) {
        super(0);
        this.activity = mainActivity;
        this.uiState = mainUiState;
    }

    @Override
    public Object invoke() {
        try {
            Activity activity2 = this.activity;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.uiState.getCustomerServiceUrl()));
            intent.setFlags(268435456);
            activity2.startActivity(intent);
            return Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
