/*
 * LoadSir status page that inflates the empty-search layout. Its onReloadEvent returns true, which
 * in LoadSir consumes the tap so the page's reload listener is not called.
 */
package com.evbelor.hmark.toc.ui.search;

import android.content.Context;
import android.view.View;

import com.evbelor.hmark.toc.intl.R;
import com.kingja.loadsir.callback.Callback;

public final class EmptyStatusCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.search_printer_status_empty_layout;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
