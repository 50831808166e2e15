package com.evbelor.hmark.toc.nav;

import android.content.Context;

/**
 * The LeaveAppDialog is an Interface for show a tip Dialog before jump to an External App.
 */
public interface LeaveAppDialog {
    /**
     * Show a tip Dialog before jump to an External App.
     *
     * @param context     The context the dialog is shown in
     * @param needBaAllow Not used
     */
    void show(Context context, boolean needBaAllow);
}
