// Stand-in for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar, not served by any
// registry): the listener that IndicatorSeekBar reports progress changes and touches to.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    /**
     * Called whenever the progress changes, by a drag or by setProgress/setMin/setMax.
     */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
