/*
 * Turns the selected size index into one pixel width. The same width is used for the sketchpad
 * stroke and the previewer circle, so the preview matches the pen.
 */
package com.evbelor.hmark.toc.ui.graffiti;

import androidx.lifecycle.Observer;

import com.evbelor.hmark.toc.binding.GraffitiBinding;

public final class StrokeWidthObserver implements Observer<Integer> {
    public final GraffitiBinding $this_apply;

    public StrokeWidthObserver(GraffitiBinding graffitiBinding) {
        this.$this_apply = graffitiBinding;
    }

    @Override
    public final void onChanged(Integer num) {
        int defaultCode = GraffitiActivity.DEFAULT_CODE;
        // A null index counts as 0, which gives the 5 dp base width.
        int progress = num == null ? 0 : num.intValue();
        // The width is 5 dp plus 3 dp per step, with each term converted to pixels separately.
        // Example at 2 pixels per dp: index 2 gives 10 + 6 × 2 = 22 px.
        int widthBegin = com.blankj.utilcode.util.SizeUtils.dp2px(5.0f) + (com.blankj.utilcode.util.SizeUtils.dp2px(3.0f) * progress);
        this.$this_apply.sketchpad.setPressure((float) widthBegin);
        this.$this_apply.previewer.setDiameter((float) widthBegin);
    }
}
