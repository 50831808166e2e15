package com.evbelor.hmark.toc.ui.main.mine;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import g.m_2;
import g.t.c.k_2;
import g.t.c.l_2;

/**
 * Handler for the login prompt text; its route sits under /AppINTL, unlike the /App routes of the
 * other entries.
 */
final class EmailLoginClick extends l_2 implements g.t.b.l_2 {
    public static final EmailLoginClick INSTANCE = new EmailLoginClick();

    EmailLoginClick() {
        super(1);
    }

    @Override // g.t.b.l_2
    public Object e(Object o) {
        invoke((TextView) o);
        return m_2.a;
    }

    public final void invoke(TextView textView) {
        k_2.f(textView, "it");
        ARouter.getInstance().build("/AppINTL/EmailLogin").navigation();
    }
}
