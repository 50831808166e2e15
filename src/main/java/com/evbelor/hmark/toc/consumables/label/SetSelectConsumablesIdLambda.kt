package com.evbelor.hmark.toc.consumables.label

import com.evbelor.hmark.toc.model.entity.ConsumablesEntity
import kotlinx.coroutines.flow.FlowCollector

// Stores each emitted consumable as the view model's current selection.
internal class SetSelectConsumablesIdLambda internal constructor(private val viewModel: ConsumablesLabelViewModel) :
    FlowCollector<ConsumablesEntity?> {
    // The flow gives null when the consumable is not stored for this printer; the selection stays.
    override suspend fun emit(value: ConsumablesEntity?) {
        if (value != null) invoke(value)
    }

    suspend operator fun invoke(item: ConsumablesEntity) {
        // Plain assignment, so each call replaces the earlier selection and the latest item wins.
        viewModel.selectedConsumables.value = item
    }
}
