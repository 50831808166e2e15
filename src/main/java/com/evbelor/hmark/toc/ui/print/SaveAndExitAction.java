package com.evbelor.hmark.toc.ui.print;

import android.app.Activity;
import android.content.Intent;

import g.m_2;

final class SaveAndExitAction
extends g.t.c.l_2
implements g.t.b.a {
    final PrintPreviewActivity activity;

    /**
     * Sets RESULT_OK with save_and_exit before going back, so the caller receives the flag.
     */
    @Override
    public Object p() {
        Activity target = this.activity;
        Intent data = new Intent();
        data.putExtra("save_and_exit", true);
        target.setResult(-1, data);
        this.activity.onBackPressed();
        return m_2.a;
    }

    SaveAndExitAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.activity = printPreviewActivity;
    }
}
