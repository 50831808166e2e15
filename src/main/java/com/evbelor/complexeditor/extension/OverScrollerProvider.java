/*
 * Creates a new OverScroller for the given context on each invoke, using the quintic ease-out
 * interpolator, so each caller gets its own scroller with that deceleration curve.
 */
package com.evbelor.complexeditor.extension;

import android.content.Context;
import android.widget.OverScroller;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OverScrollerProvider extends Lambda implements Function0 {
    final Context context;

    @Override
    public Object invoke() {
        final OverScroller scroller = new OverScroller(context,
                EaseOutQuintInterpolator.instance);
        return scroller;
    }

    OverScrollerProvider(Context context) {
        super(0);
        this.context = context;
    }
}
