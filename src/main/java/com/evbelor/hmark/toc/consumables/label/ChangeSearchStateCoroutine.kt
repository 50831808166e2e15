/*
 * Takes a scope only so it fits a launch block; its one effect is a write to the view model's
 * loading value.
 */
package com.evbelor.hmark.toc.consumables.label

import kotlinx.coroutines.CoroutineScope

// Shows the search view (loading true).
class ChangeSearchStateCoroutine(private val viewModel: ConsumablesLabelViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
    }
}
