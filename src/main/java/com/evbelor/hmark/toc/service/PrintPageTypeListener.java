/*
 * Receives a result code through a b_2.b_3 callback, logs it under a setPrintPageType label and
 * resumes a waiting coroutine with it.
 */
package com.evbelor.hmark.toc.service;

import HPRTAndroidSDK.b_2;
import HPRTAndroidSDK.d_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

import java.lang.ref.WeakReference;

final class PrintPageTypeListener implements b_2.b_3 {
    final WeakReference<CancellableContinuation<Integer>> listenerRef;

    PrintPageTypeListener(WeakReference<CancellableContinuation<Integer>> listenerRef) {
        this.listenerRef = listenerRef;
    }

    @Override
    public final void a(final int result) {
        d_2.L0(Intrinsics.stringPlus("setPrintPageType result -> ", result), null, 1);
        // The continuation is held weakly: if it has already been collected, it gets no result and
        // the code is only logged.
        final CancellableContinuation<Integer> continuation = this.listenerRef.get();
        if (continuation != null) {
            continuation.resumeWith(result);
        }

    }
}
