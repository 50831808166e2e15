package com.evbelor.hmark.toc.ui.main;

import com.evbelor.hmark.toc.ui.main.actions.HomeFragment;
import com.evbelor.hmark.toc.ui.main.history.HistoryFragment;
import com.evbelor.hmark.toc.ui.main.mine.MineFragment;
import com.evbelor.lib.mvvm.base.BaseVBFragment;

import g.o.g_2;
import g.t.b.a;
import g.t.c.l_2;

/**
 * Supplies the tab fragments in a fixed order: home, history, mine.
 */
final class TabsFactory extends l_2 implements a {
    public static final TabsFactory INSTANCE = new TabsFactory();

    TabsFactory() {
        super(0);
    }

    @Override
    public Object p() {
        // Each call builds new fragment instances, so callers must keep the returned list rather
        // than call again.
        return g_2.A(new BaseVBFragment[]{new HomeFragment(), new HistoryFragment(),
                new MineFragment()});
    }
}
