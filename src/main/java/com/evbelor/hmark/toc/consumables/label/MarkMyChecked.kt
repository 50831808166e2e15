/*
 * Marks remote items by the same rule: an item is selected only when its id equals the selected
 * entityId, and it is cleared otherwise.
 */
package com.evbelor.hmark.toc.consumables.label

import com.evbelor.hmark.toc.model.bean.LabelConsumablesData

internal fun markMyChecked(
    data: LabelConsumablesData?,
    viewModel: ConsumablesLabelViewModel
) {
    data?.list?.forEach {
        val consumablesEntity = viewModel.selectedConsumables.value
        it.isSelected = consumablesEntity != null && it.id == consumablesEntity.entityId;
    }
}
