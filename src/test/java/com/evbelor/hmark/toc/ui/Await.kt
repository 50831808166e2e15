/*
 * Polls for results that arrive from other threads. Each of up to 1000 rounds drains the main
 * looper, calls read, and sleeps 10 ms, so waiting stops after about ten seconds plus the time
 * spent idling. A null from read means keep waiting, and running out of rounds throws.
 */
package com.evbelor.hmark.toc.ui

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until read() gives a value (requests run on other threads), at most about ten seconds. */
internal fun <T : Any> await(read: () -> T?): T {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        // This return leaves await itself, because repeat is inline.
        read()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("no outcome")
}
