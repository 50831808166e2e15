/*
 * Posts two LiveData values on the editor's view model each time the stored-bubbles flow emits,
 * and never reads the emitted list; postValue lets this run on any dispatcher.
 */
package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.model.bean.insert.BubbleInsertElement
import com.evbelor.hmark.toc.model.entity.BubbleEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Once the bubble is stored among the recently used ones, clears the state and inserts the bubble
 * element (the order AddStickUsedSuccess keeps for stickers).
 */
internal class AddBubbleUsedCoroutine(
    private val viewModel: EditViewModel,
    private val bubbleEntity: BubbleEntity
) : FlowCollector<List<BubbleEntity>> {
    /**
     * Runs once per emission, so a flow that emitted twice would insert the same bubble twice.
     */
    override suspend fun emit(value: List<BubbleEntity>) {
        viewModel.uiStateLive.postValue(TextStyleState())
        viewModel.insertElementLive.postValue(BubbleInsertElement(bubbleEntity))
    }
}
