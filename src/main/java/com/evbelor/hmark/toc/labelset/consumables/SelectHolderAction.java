/*
 * Selects the tab at a fixed position by passing that position's holder to the fragment's
 * showHolder.
 */
package com.evbelor.hmark.toc.labelset.consumables;

import com.evbelor.hmark.toc.adapter.ConsumablesCategoryAdapter;
import com.evbelor.hmark.toc.model.bean.ConsumablesFragmentHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectHolderAction extends Lambda implements Function0 {
    final int $position;
    final ConsumablesCategoryAdapter $this_apply;
    final LabelSetFromConsumablesListFragment this$0;

    SelectHolderAction(LabelSetFromConsumablesListFragment labelSetFromConsumablesListFragment, ConsumablesCategoryAdapter consumablesCategoryAdapter, int position) {
        super(0);
        this.this$0 = labelSetFromConsumablesListFragment;
        this.$this_apply = consumablesCategoryAdapter;
        this.$position = position;
    }

    @Override
    public Object invoke() {
        // The position is looked up in the adapter's current data at the time of the call, so a
        // position past the end makes get throw IndexOutOfBoundsException.
        LabelSetFromConsumablesListFragment.showHolder(this.this$0, (ConsumablesFragmentHolder) this.$this_apply.getData().get(this.$position));
        return Unit.INSTANCE;
    }
}
