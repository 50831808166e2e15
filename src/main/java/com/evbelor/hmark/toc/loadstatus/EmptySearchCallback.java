/*
 * LoadSir status page for empty search results; taps follow the base Callback's reload handling.
 */
package com.evbelor.hmark.toc.loadstatus;

import com.evbelor.hmark.toc.intl.R;
import com.kingja.loadsir.callback.Callback;

public final class EmptySearchCallback extends Callback {
  @Override protected int onCreateView() {
    return R.layout.status_empty_search_layout;
  }
}
