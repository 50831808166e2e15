/*
 * Suspend function object meant to be launched in a coroutine; it ignores its scope, and its one
 * effect is to write the view model's loading value.
 */
package com.evbelor.hmark.toc.consumables.label

import kotlinx.coroutines.CoroutineScope

// loading shows which view is up:
// true while the search view is shown, false for the list view
class ChangeListStateCoroutine(private val viewModel: ConsumablesLabelViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = false
    }
}
