package com.evbelor.hmark.toc.ui.main.mine;

import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import g.m_2;
import g.t.c.k_2;
import g.t.c.l_2;

/**
 * Stateless click handler for the font entry, so one shared instance serves every tap.
 */
final class FontManageClick extends l_2 implements g.t.b.l_2 {
    public static final FontManageClick INSTANCE = new FontManageClick();

    FontManageClick() {
        super(1);
    }

    @Override // g.t.b.l_2
    public Object e(Object o) {
        invoke((LinearLayout) o);
        return m_2.a;
    }

    public final void invoke(LinearLayout linearLayout) {
        k_2.f(linearLayout, "it");
        ARouter.getInstance().build("/App/FontManage").navigation();
    }
}
