package com.evbelor.hmark.toc.ui.main.mine;

import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import g.m_2;
import g.t.c.k_2;
import g.t.c.l_2;

/**
 * Stateless click handler for the help entry, always opening the help page whatever the login or
 * printer state.
 */
final class HelpClick extends l_2 implements g.t.b.l_2 {
    public static final HelpClick INSTANCE = new HelpClick();

    HelpClick() {
        super(1);
    }

    @Override // g.t.b.l_2
    public Object e(Object o) {
        invoke((LinearLayout) o);
        return m_2.a;
    }

    public final void invoke(LinearLayout linearLayout) {
        k_2.f(linearLayout, "it");
        ARouter.getInstance().build("/App/Help").navigation();
    }
}
