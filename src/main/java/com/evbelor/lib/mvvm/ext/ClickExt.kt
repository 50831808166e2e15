/*
 * Gives views and other objects shorthand click guards. clickWithTrigger and singleClick pass
 * straight to ViewClickUtil. throttle keeps the last run time per receiver in a shared weak map,
 * and withTrigger is just throttle.
 */
package com.evbelor.lib.mvvm.ext

import android.view.View
import com.evbelor.lib.mvvm.util.DebouncedClickListener
import com.evbelor.lib.mvvm.util.ViewClickUtil
import java.util.WeakHashMap

/**
 * Kotlin forms of ViewClickUtil. The View forms set a debounced listener (with the pressed
 * scale, as ViewClickUtil does by default); throttle and withTrigger run the block now unless the
 * same receiver let one through less than the interval ago.
 */
fun <T : View> T.clickWithTrigger(
    interval: Long = DebouncedClickListener.DEFAULT_INTERVAL,
    block: (T) -> Unit
) {
    ViewClickUtil.singleClick(this, interval, true, block, 0)
}

fun <T : View> T.singleClick(
    interval: Long = DebouncedClickListener.DEFAULT_INTERVAL,
    block: (T) -> Unit
) {
    ViewClickUtil.singleClick(this, interval, true, block, 0)
}

/**
 * Weak keys let a receiver that is no longer referenced drop out of the map.
 */
private val lastRunTimes = WeakHashMap<Any, Long>()

fun <T : Any> T.throttle(
    interval: Long = DebouncedClickListener.DEFAULT_INTERVAL,
    block: (T) -> Unit
) {
    val now = android.os.SystemClock.elapsedRealtime()
    val last = lastRunTimes[this]
    // Example: with an interval of 500 ms, a run at 1000 blocks calls until 1499, and the next
    // call at 1500 runs. A blocked call leaves the stored time unchanged.
    if (last != null && now - last < interval) return
    lastRunTimes[this] = now
    block(this)
}

fun <T : Any> T.withTrigger(
    interval: Long = DebouncedClickListener.DEFAULT_INTERVAL,
    block: (T) -> Unit
) = throttle(interval, block)
