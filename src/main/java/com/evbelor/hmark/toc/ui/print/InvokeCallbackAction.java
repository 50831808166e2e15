package com.evbelor.hmark.toc.ui.print;

import g.m_2;

/**
 * Runs the captured callback; a null callback fails only when this runs.
 */
final class InvokeCallbackAction extends g.t.c.l_2 implements g.t.b.a {
    final g.t.b.a<m_2> $callback;

    InvokeCallbackAction(g.t.b.a<m_2> aVar) {
        super(0);
        this.$callback = aVar;
    }

    public Object p() {
        this.$callback.p();
        return m_2.a;
    }
}
