/*
 * Offers several names for one action. Each passes the view, interval and block to
 * ViewClickUtil.singleClick, so the block receives the typed view and the interval defaults to
 * DebouncedClickListener.DEFAULT_INTERVAL.
 */
package com.evbelor.lib.mvvm.util

import android.view.View

/**
 * Kotlin forms of ViewClickUtil's listener form: each sets a DebouncedClickListener on the view,
 * with the pressed scale.
 */
fun <T : View> T.debounceClick(
    interval: Long = DebouncedClickListener.DEFAULT_INTERVAL,
    block: (T) -> Unit
) {
    ViewClickUtil.singleClick(this, interval, true, block, 0)
}

/**
 * The form without an interval, which calls the first form with the default interval.
 */
fun <T : View> T.debounceClick(block: (T) -> Unit) =
    debounceClick(DebouncedClickListener.DEFAULT_INTERVAL, block)

fun <T : View> T.onClick(
    interval: Long = DebouncedClickListener.DEFAULT_INTERVAL,
    block: (T) -> Unit
) {
    ViewClickUtil.singleClick(this, interval, true, block, 0)
}

fun <T : View> T.setOnClickCompat(
    interval: Long = DebouncedClickListener.DEFAULT_INTERVAL,
    block: (T) -> Unit
) {
    ViewClickUtil.singleClick(this, interval, true, block, 0)
}
