/*
 * LoadSir empty page with its own layout. Like EmptyCallback, it returns true from onReloadEvent,
 * so taps on the page start no reload.
 */
package com.evbelor.hmark.toc.status.empty;

import android.content.Context;
import android.view.View;

import com.evbelor.hmark.toc.intl.R;
import com.kingja.loadsir.callback.Callback;

import org.jetbrains.annotations.Nullable;

public final class  EmptyMyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.label_set_from_consumables_status_empty_my_layout;
    }

    @Override
    protected boolean onReloadEvent(@Nullable Context context, @Nullable View view) {
        return true;
    }
}
