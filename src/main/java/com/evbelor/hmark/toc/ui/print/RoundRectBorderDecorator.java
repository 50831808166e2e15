/*
 * Draws a rounded border around a highlighted area once the guide library has drawn it, using the
 * given outset, corner radius and paint.
 */
package com.evbelor.hmark.toc.ui.print;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

public final class RoundRectBorderDecorator implements OnHighlightDrewListener {
    public final Paint borderPaint;
    public final int outset;
    public final int radius;

    public RoundRectBorderDecorator(int need, int marginRightInt, Paint linePaint) {
        this.outset=need;
        this.radius=marginRightInt;
        this.borderPaint=linePaint;
    }

    @Override
    public final void onHighlightDrew(Canvas canvas, RectF rectF) {
        // Example: with rect 10,10 to 110,60 and outset 4, the border runs from 6,6 to 114,64, and
        // both corner radii take the radius value.
        float outsetF = outset;
        float radiusF = radius;
        // Border is drawn around the rect, grown by the outset on every side
        canvas.drawRoundRect(rectF.left - outsetF, rectF.top - outsetF, rectF.right + outsetF, rectF.bottom + outsetF,
                radiusF, radiusF, borderPaint);
    }
}
