/*
 * LoadSir status page that shows the empty-history layout.
 */
package com.evbelor.hmark.toc.loadstatus;

import android.content.Context;
import android.view.View;

import com.evbelor.hmark.toc.intl.R;
import com.kingja.loadsir.callback.Callback;

public final class EmptyHistoryCallback extends Callback {
  @Override protected int onCreateView() {
    return R.layout.status_empty_history_layout;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    // Returning true consumes the tap, so the reload listener is not called for this page.
    return true;
  }
}
