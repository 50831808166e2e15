package com.evbelor.hmark.toc.consumables.label

import com.evbelor.hmark.toc.model.entity.ConsumablesEntity

// Stores each emitted consumable as the view model's current selection.
internal class SetSelectConsumablesIdLambda internal constructor(private val viewModel: LabelSetFromConsumablesViewModel) {
    suspend operator fun invoke(item: ConsumablesEntity) {
        // Plain assignment, so each call replaces the earlier selection and the latest item wins.
        viewModel.selectedConsumables.value = item
    }
}
