/*
 * LoadSir error status page; taps follow the base Callback's reload handling.
 */
package com.evbelor.hmark.toc.loadstatus;

import com.evbelor.hmark.toc.intl.R;
import com.kingja.loadsir.callback.Callback;

public final class ErrorCallback extends Callback {
  @Override protected int onCreateView() {
    return R.layout.status_error_layout;
  }
}
