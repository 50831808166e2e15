/*
 * LoadSir error page; it keeps the default onReloadEvent, so a tap reaches the reload listener.
 */
package com.evbelor.hmark.toc.status.empty;

import com.evbelor.hmark.toc.intl.R;
import com.kingja.loadsir.callback.Callback;

public final class  ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.label_set_from_comsumables_status_error_layout;
    }
}
