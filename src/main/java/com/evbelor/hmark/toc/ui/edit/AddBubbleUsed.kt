/*
 * Builds a bubble entity from the given id, file path, printer dimension and edge coordinates,
 * then inserts it through the view model's resource repository. Failures go to
 * AddBubbleUsedErrorHandler, and each emitted result goes to AddBubbleUsedCoroutine.
 */
package com.evbelor.hmark.toc.ui.edit

import com.evbelor.hmark.toc.model.entity.BubbleEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class AddBubbleUsed(
    private val viewModel: EditViewModel,
    private val entityId: Int,
    private val filePath: String,
    private val printerDimension: Int,
    private val start: Int,
    private val top: Int,
    private val end: Int,
    private val bottom: Int
) {
    suspend operator fun invoke() {
        val bubbleEntity = BubbleEntity(
            id = entityId,
            filePath = filePath,
            printerDimension = printerDimension,
            start = start,
            top = top,
            end = end,
            bottom = bottom,
        )
        // catch sits before collect, so an exception raised upstream during the insert reaches the
        // error handler instead of escaping invoke. The same entity is handed to the collector.
        viewModel.resourceRepository.insertLocalBubble(
            bubbleEntity
        ).catch(
            AddBubbleUsedErrorHandler(
                viewModel = viewModel
            )
        ).collect(
            AddBubbleUsedCoroutine(
                viewModel = viewModel, bubbleEntity = bubbleEntity
            )
        )
    }
}
