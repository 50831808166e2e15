package com.evbelor.hmark.toc.service;

import HPRTAndroidSDK.b_2;
import HPRTAndroidSDK.d_2;

import g.t.c.k_2;

import h.a.i_2;

import java.lang.ref.WeakReference;

final class PrintPageTypeListener implements b_2.b_3 {
    /**
     * Held weakly so the waiting continuation can be collected; a result arriving after that is
     * logged and dropped.
     */
    final WeakReference<i_2<Integer>> listenerRef;

    PrintPageTypeListener(WeakReference<i_2<Integer>> listenerRef) {
        this.listenerRef = listenerRef;
    }

    @Override
    public final void a(final int result) {
        d_2.L0(k_2.k("setPrintPageType result -> ", result), null, 1);
        final i_2<Integer> continuation = this.listenerRef.get();
        if (continuation != null) {
            continuation.h(result);
        }

    }
}
