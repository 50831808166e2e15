/*
 * Filters a view's clicks by time. onClick reads the elapsed-realtime clock, which counts from
 * boot, and drops the click if less than interval milliseconds have passed since the last click it
 * let through. Otherwise it records the time and calls block with the view cast to T. The
 * timestamp belongs to the listener, so views that share one listener also share one window.
 */
package com.evbelor.lib.mvvm.util;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Passes a click on to the block only when at least the interval has passed since the last click
 * it let through, so a quick second tap does nothing.
 */
public final class DebouncedClickListener<T extends View> implements View.OnClickListener {
    public static final long DEFAULT_INTERVAL = 500L;

    private final long interval;
    private final Function1<? super T, ?> block;
    /**
     * Starts far enough back that the first click always passes.
     */
    private long lastClickTime = Long.MIN_VALUE / 2;

    public DebouncedClickListener(Function1<? super T, ?> block) {
        this(DEFAULT_INTERVAL, block);
    }

    public DebouncedClickListener(long interval, Function1<? super T, ?> block) {
        this.interval = interval;
        this.block = block;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // With the default 500, a click at 1000 passes and stores 1000. One at 1300 gives 300 <
        // 500 and is dropped without touching the stored time. One at 1500 gives 500 and passes.
        // The halved Long.MIN_VALUE start keeps this subtraction from overflowing on the first
        // click.
        if (now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        block.invoke((T) v);
    }
}
