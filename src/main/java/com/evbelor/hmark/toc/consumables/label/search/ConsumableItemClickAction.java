/*
 * Deferred click action that looks up the list item at the captured position and passes it to the
 * fragment's item-click handler.
 */
package com.evbelor.hmark.toc.consumables.label.search;

import com.evbelor.hmark.toc.adapter.ConsumablesDataAdapter;
import com.evbelor.hmark.toc.model.bean.ConsumablesItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConsumableItemClickAction extends Lambda implements Function0 {
    final ConsumablesDataAdapter $this_apply;
    final LabelSetFromConsumablesSearchFragment $this_with;
    final int $position;

    ConsumableItemClickAction(LabelSetFromConsumablesSearchFragment labelSetFromConsumablesSearchFragment, ConsumablesDataAdapter consumablesDataAdapter, int position) {
        super(0);
        this.$this_with = labelSetFromConsumablesSearchFragment;
        this.$this_apply = consumablesDataAdapter;
        this.$position = position;
    }

    @Override
    public Object invoke() {
        // The item is read from the adapter's data at the moment the action runs, so the position
        // must still be valid in that list then.
        LabelSetFromConsumablesSearchFragment.handleItemClick(this.$this_with, (ConsumablesItem) this.$this_apply.getData().get(this.$position));
        return Unit.INSTANCE;
    }
}
