/*
 * Runs a 60-second countdown in the shared ForgetPwdViewModel.countDown value. The loop waits
 * between ticks, and each write to the value is made on the main dispatcher by a small helper
 * class.
 */
package com.evbelor.hmark.toc.ui.forget

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CountDownCoroutine {
    private var seconds: Int = 0


    suspend fun run() {
        withContext(Dispatchers.Main) {
            InitialValueCoroutine().run()
        }
        // Counts down once per second on the main thread until the value reaches zero
        while ((ForgetPwdViewModel.countDown.value ?: 0) > 0) {
            // The value is taken before the delay, and the tick writes that value minus one (60
            // becomes 59), even if countDown changed during the wait.
            seconds = ForgetPwdViewModel.countDown.value ?: 0
            delay(1000)
            withContext(Dispatchers.Main) {
                TickCoroutine(seconds).run()
            }
        }
    }

    class InitialValueCoroutine {
        fun run(): Unit {
            ForgetPwdViewModel.countDown.value = 60
        }
    }

    class TickCoroutine(
        private val seconds: Int,
    ) {
        fun run(): Unit {
            ForgetPwdViewModel.countDown.value = seconds - 1
        }
    }
}
