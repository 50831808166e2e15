/*
 * Supplies the dialog's child pages as a new list holding a list fragment and then a search
 * fragment. The dialog's lazy property calls it once, so those same instances are the ones added,
 * shown and hidden.
 */
package com.evbelor.hmark.toc.consumables.label;

import com.evbelor.hmark.toc.labelset.consumables.LabelSetFromConsumablesListFragment;
import com.evbelor.hmark.toc.consumables.label.search.LabelSetFromConsumablesSearchFragment;
import com.evbelor.lib.mvvm.base.BaseVBFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultFragmentsProvider extends Lambda implements Function0 {
    public static final DefaultFragmentsProvider INSTANCE = new DefaultFragmentsProvider();

    DefaultFragmentsProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.collections.CollectionsKt.listOf(new BaseVBFragment[]{
                new LabelSetFromConsumablesListFragment(), new LabelSetFromConsumablesSearchFragment()
        });
    }
}
