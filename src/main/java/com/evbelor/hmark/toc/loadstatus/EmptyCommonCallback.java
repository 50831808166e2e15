/*
 * LoadSir status page that shows the common empty layout.
 */
package com.evbelor.hmark.toc.loadstatus;

import android.content.Context;
import android.view.View;

import com.evbelor.hmark.toc.intl.R;
import com.kingja.loadsir.callback.Callback;

public final class EmptyCommonCallback extends Callback {
  @Override protected int onCreateView() {
    return R.layout.status_empty_common_layout;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    // Returning true consumes the tap, so the registered reload listener is not called.
    return true;
  }
}
