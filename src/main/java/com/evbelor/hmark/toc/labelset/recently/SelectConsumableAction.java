/*
 * Runs a tapped row's selection: when invoked, it reads the consumable at the stored row index
 * from the adapter. It then passes the consumable's id, name, dimension, file path, width and
 * height to the view model's addConsumablesUsed, and returns Unit to satisfy the Kotlin Function0
 * contract.
 */
package com.evbelor.hmark.toc.labelset.recently;

import com.evbelor.hmark.toc.adapter.ConsumablesRecentAdapter;
import com.evbelor.hmark.toc.model.entity.ConsumablesEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectConsumableAction extends Lambda implements Function0 {
    final ConsumablesRecentAdapter adapter;
    final int position;
    final LabelSetRecentlyFragment fragment;

    SelectConsumableAction(ConsumablesRecentAdapter consumablesRecentAdapter, int position, LabelSetRecentlyFragment labelSetRecentlyFragment) {
        super(0);
        this.adapter = consumablesRecentAdapter;
        this.position = position;
        this.fragment = labelSetRecentlyFragment;
    }

    @Override
    public Object invoke() {
        // The index must still lie within the adapter's data when this runs, since List.get throws
        // otherwise.
        ConsumablesEntity consEntity = (ConsumablesEntity) this.adapter.getData().get(this.position);
        LabelSetRecentlyFragment.viewModelOf(this.fragment).addConsumablesUsed(consEntity.getEntityId(), consEntity.getName(), consEntity.getDimension(), consEntity.getFilePath(), consEntity.getWidth(), consEntity.getHeight());
        return Unit.INSTANCE;
    }
}
