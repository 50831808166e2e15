package com.evbelor.hmark.toc.ui.edit.stick;

import androidx.fragment.app.Fragment;

import g.t.b.a;
import g.t.c.l_2;
import g.t.c.x;

/**
 * Resolves EditOpeStickDataViewModel from the store that storeProducer supplies. No qualifier or
 * extras are passed on.
 */
public final class StickViewModelLazy extends l_2 implements a {

    final Fragment fragment;
    final a storeProducer;

    @Override
    public Object p() {
        Fragment fragment = this.fragment;
        a producer = this.storeProducer;
        return HPRTAndroidSDK.BindingAdapters.getViewModel(
                fragment,
                null,
                x.b(EditOpeStickDataViewModel.class), producer, null
        );
    }

    /**
     * qualifier and extrasProducer are accepted but not kept.
     */
    public StickViewModelLazy(final Fragment fragment, final l.a.c.k.a qualifier, final a storeProducer, final a extrasProducer) {
        super(0);
        this.fragment = fragment;
        this.storeProducer = storeProducer;
    }
}
