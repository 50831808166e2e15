/*
 * LoadSir status page shown while content loads.
 */
package com.evbelor.hmark.toc.loadstatus;

import android.content.Context;
import android.view.View;

import com.evbelor.hmark.toc.intl.R;
import com.kingja.loadsir.callback.Callback;

public final class LoadingCallback extends Callback {
  @Override protected int onCreateView() {
    return R.layout.status_loading_layout;
  }

  @Override
  protected boolean onReloadEvent(Context context, View view) {
    // Returning true consumes taps, so the reload listener is never called from this page.
    return true;
  }
}
