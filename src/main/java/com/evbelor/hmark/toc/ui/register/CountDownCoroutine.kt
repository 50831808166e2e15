/*
 * Counts RegisterViewModel.countdown down from 60 to 0, one step per second, writing each value on
 * the main dispatcher.
 */
package com.evbelor.hmark.toc.ui.register

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CountDownCoroutine {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            RegisterViewModel.countdown.value = 60
        }
        while ((RegisterViewModel.countdown.value ?: 0) > 0) {
            // The value is read before the delay and decremented from that reading
            val current = RegisterViewModel.countdown.value ?: 0
            delay(1000)
            withContext(Dispatchers.Main) {
                // A change made by another writer during the delay is overwritten here by the
                // earlier reading minus one.
                RegisterViewModel.countdown.value = current - 1
            }
        }
    }
}
