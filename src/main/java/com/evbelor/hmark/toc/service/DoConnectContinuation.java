package com.evbelor.hmark.toc.service;

import g.q.d_2;
import g.q.i.a.c_2;

/**
 * Resumes the suspended doConnect call in ConnectService.
 */
@g.q.i.a.e_2(
        c = "com.evbelor.hmark.toc.service.ConnectService",
        f = "ConnectService.kt",
        l = {354},
        m = "doConnect"
)
final class DoConnectContinuation extends c_2 {
    int step;
    Object connectResult;
    Object session;
    Object pending;
    int state;
    Object payload;
    Object result;
    final ConnectService service;

    DoConnectContinuation(ConnectService service, d_2<? super DoConnectContinuation> completion) {
        super((d_2) completion);
        this.service = service;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Setting the sign bit of state marks this object as resumed, so connectDevice can tell a
        // resume from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return ConnectService.connectDevice(this.service, this);
    }
}
