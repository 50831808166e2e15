/*
 * Sets the isSelected flag on each local consumables entity: only the entity whose entityId
 * matches the view model's selection is marked, and all others are cleared.
 */
package com.evbelor.hmark.toc.consumables.label

import com.evbelor.hmark.toc.model.entity.ConsumablesEntity

internal fun markLocalChecked(
    listEntity: List<ConsumablesEntity>,
    viewModel: ConsumablesLabelViewModel
) {
    listEntity.forEach { entity ->
        val selectedEntity = viewModel.selectedConsumables.value
        entity.isSelected = selectedEntity != null && entity.entityId == selectedEntity.entityId
    }
}
