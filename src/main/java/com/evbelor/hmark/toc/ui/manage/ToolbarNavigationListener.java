/*
 * Forwards a click on the navigation icon to the activity's onBackPressed, so it acts like the
 * system back key.
 */
package com.evbelor.hmark.toc.ui.manage;

import android.view.View;

/**
 * The toolbar's navigation icon goes back.
 */
final class ToolbarNavigationListener implements View.OnClickListener {
    private final PrinterManageActivity activity;

    ToolbarNavigationListener(PrinterManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
