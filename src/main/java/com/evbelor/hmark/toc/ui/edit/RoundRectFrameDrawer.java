/*
 * Draws a rounded frame around the guide highlight once it is painted, expanding the highlight
 * bounds by inset on each side and using the supplied paint.
 */
package com.evbelor.hmark.toc.ui.edit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

public final class RoundRectFrameDrawer implements OnHighlightDrewListener {
    public final int inset;
    public final int radius;
    public final Paint borderPaint;

    public RoundRectFrameDrawer(int inset, int radius, Paint borderPaint) {
        this.inset = inset;
        this.radius = radius;
        this.borderPaint = borderPaint;
    }

    @Override
    public final void onHighlightDrew(Canvas canvas, RectF rectF) {
        // For example, with inset 8, a highlight from x 0 to 50 gets a frame from x -8 to 58; the
        // corners use radius on both axes.
        canvas.drawRoundRect(rectF.left - inset, rectF.top - inset, rectF.right + inset, rectF.bottom + inset, radius, radius, borderPaint);
    }
}
