package com.evbelor.hmark.toc.consumables.label;

import com.evbelor.hmark.toc.labelset.consumables.LabelSetFromConsumablesListFragment;
import com.evbelor.hmark.toc.consumables.label.search.LabelSetFromConsumablesSearchFragment;
import com.evbelor.lib.mvvm.base.BaseVBFragment;

import g.t.b.a;
import g.t.c.l_2;

final class DefaultFragmentsProvider extends l_2 implements a {
    public static final DefaultFragmentsProvider INSTANCE = new DefaultFragmentsProvider();

    DefaultFragmentsProvider() {
        super(0);
    }

    @Override
    public Object p() {
        // Builds new fragment instances on each call. showFragmentForState finds entries by type,
        // so both types must be present, and their order does not matter.
        return g.o.g_2.A(new BaseVBFragment[]{
                new LabelSetFromConsumablesListFragment(), new LabelSetFromConsumablesSearchFragment()
        });
    }
}
