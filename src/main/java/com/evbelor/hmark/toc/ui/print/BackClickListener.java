/*
 * Click listener that treats a tap on any view it is attached to as a back press on the preview
 * activity.
 */
package com.evbelor.hmark.toc.ui.print;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final PrintPreviewActivity activity;

    public BackClickListener(PrintPreviewActivity printPreviewActivity) {
        activity = printPreviewActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
