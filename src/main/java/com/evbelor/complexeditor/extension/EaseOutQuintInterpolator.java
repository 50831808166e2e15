/*
 * Eases animation progress with a quintic ease-out curve, 1 + (t - 1)^5: 0 maps to 0, 1 to 1, and
 * 0.5 to 0.96875.
 */
package com.evbelor.complexeditor.extension;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public static final EaseOutQuintInterpolator instance = new EaseOutQuintInterpolator();

    private EaseOutQuintInterpolator() {}

    @Override
    public final float getInterpolation(float input) {
        float t = input;
        t = t - 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}
