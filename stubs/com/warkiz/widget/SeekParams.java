// Stand-in for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar, not served by any
// registry): the progress that IndicatorSeekBar passes to OnSeekChangeListener.onSeeking.
package com.warkiz.widget;

/**
 * Lacks the library's fromUser and tickText fields.
 */
public class SeekParams {
    /**
     * The progress rounded to the nearest whole number.
     */
    public int progress;

    public float progressFloat;

    SeekParams(float progressFloat) {
        this.progressFloat = progressFloat;
        this.progress = Math.round(progressFloat);
    }
}
