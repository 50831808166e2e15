/*
 * Wraps coroutine launching for view models so that every job belongs to viewModelScope. launch,
 * launchTask and launchUI start a block and return its Job. request keeps a block's value or
 * failure in a CompletableDeferred, and the Request it returns lets callbacks read that outcome
 * later.
 */
package com.evbelor.lib.mvvm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as scopeLaunch

/**
 * Base of the app's view models. Every block runs in viewModelScope, so it is cancelled when the
 * view model is cleared, and on the main thread, so it may set LiveData values directly and
 * switches to IO itself with withContext. Errors are not caught here: the blocks catch their
 * own (flow catch, doError).
 */
abstract class BaseViewModel : ViewModel() {

    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.scopeLaunch { block() }

    /**
     * Behaves exactly as launch, on the scope's own dispatcher.
     */
    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.scopeLaunch { block() }

    /**
     * Dispatched through Dispatchers.Main rather than started at once, so the block runs after
     * the caller has returned.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.scopeLaunch(Dispatchers.Main) { block() }

    /**
     * Runs block in viewModelScope and hands its value to onSuccess or its exception to onFail.
     * Both may be attached after the call, even once the block has finished.
     */
    fun <T> request(block: suspend CoroutineScope.() -> T): Request<T> {
        val result = CompletableDeferred<Result<T>>()
        viewModelScope.scopeLaunch {
            try {
                result.complete(Result.success(block()))
            } catch (e: CancellationException) {
                result.cancel(e)
                throw e
            } catch (e: Throwable) {
                result.complete(Result.failure(e))
            }
        }
        return Request(viewModelScope, result)
    }

    class Request<T> internal constructor(
        private val scope: CoroutineScope,
        private val result: CompletableDeferred<Result<T>>
    ) {
        fun onSuccess(block: (T) -> Unit): Request<T> {
            // Each call starts its own coroutine in the view model's scope, so several callbacks
            // can be chained and each runs once the result is ready. A callback still waiting when
            // the view model is cleared is dropped.
            scope.scopeLaunch { result.await().onSuccess(block) }
            return this
        }

        fun onFail(block: (Throwable) -> Unit): Request<T> {
            scope.scopeLaunch { result.await().onFailure(block) }
            return this
        }
    }
}
