/*
 * Saved state of ConnectService's suspended doConnect call. When the awaited work finishes,
 * invokeSuspend stores the result and re-enters ConnectService.connectDevice with this same object
 * so the call can resume.
 */
package com.evbelor.hmark.toc.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.evbelor.hmark.toc.service.ConnectService",
        f = "ConnectService.kt",
        l = {354},
        m = "doConnect"
)
final class DoConnectContinuation extends ContinuationImpl {
    int step;
    Object connectResult;
    Object session;
    Object pending;
    int state;
    Object payload;
    Object result;
    final ConnectService service;

    DoConnectContinuation(ConnectService service, Continuation<? super DoConnectContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of state is set before re-entry, which marks the call as a resumption rather
        // than a fresh start.
        this.state |= Integer.MIN_VALUE;
        return ConnectService.connectDevice(this.service, this);
    }
}
