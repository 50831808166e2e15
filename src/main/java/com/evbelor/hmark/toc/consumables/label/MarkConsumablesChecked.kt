/*
 * Sets the isSelected flag on each remote consumables item: only an item whose id equals the
 * selected entity's entityId is marked, and all others are cleared.
 */
package com.evbelor.hmark.toc.consumables.label

import com.evbelor.hmark.toc.model.bean.LabelConsumablesData

internal fun markConsumablesChecked(
    data: LabelConsumablesData?,
    viewModel: ConsumablesLabelViewModel
) {
    data?.list?.forEach { consumables ->
        val consumablesEntity = viewModel.selectedConsumables.value
        // With no selection, every item is cleared; a null data or list changes nothing.
        consumables.isSelected = consumablesEntity != null && consumables.id == consumablesEntity.entityId;
    }
}
