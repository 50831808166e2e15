/*
 * Supplies MainActivity's tab list: each invoke builds fresh Home, History and Mine fragments in
 * that order. The order fixes each tab's index, and since MainActivity looks tabs up by type and
 * takes the first match, each type appears once here.
 */
package com.evbelor.hmark.toc.ui.main;

import com.evbelor.hmark.toc.ui.main.actions.HomeFragment;
import com.evbelor.hmark.toc.ui.main.history.HistoryFragment;
import com.evbelor.hmark.toc.ui.main.mine.MineFragment;
import com.evbelor.lib.mvvm.base.BaseVBFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TabsFactory extends Lambda implements Function0 {
    public static final TabsFactory INSTANCE = new TabsFactory();

    TabsFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return CollectionsKt.listOf(new BaseVBFragment[]{new HomeFragment(), new HistoryFragment(),
                new MineFragment()});
    }
}
