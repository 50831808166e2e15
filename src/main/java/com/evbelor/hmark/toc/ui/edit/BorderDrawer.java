/*
 * Draws a rounded outline around each highlight rectangle that the guide library reports, using
 * the inset, corner radius and paint fixed at construction.
 */
package com.evbelor.hmark.toc.ui.edit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

public final class BorderDrawer implements OnHighlightDrewListener {
    @Override
    public final void onHighlightDrew(Canvas canvas, RectF rect) {
        // The int settings become floats for the canvas call; an inset of 4 turns a rectangle
        // spanning 10 to 50 into an outline spanning 6 to 54.
        float inset = (float) this.inset;
        float cornerRadius = (float) this.cornerRadius;
        // Rounded border drawn around the highlighted area, grown by the inset on every side
        canvas.drawRoundRect(rect.left - inset, rect.top - inset, rect.right + inset,
                rect.bottom + inset, cornerRadius, cornerRadius, this.borderPaint);
    }

    public BorderDrawer(int inset, int cornerRadius, Paint borderPaint) {
        this.inset = inset;
        this.cornerRadius = cornerRadius;
        this.borderPaint = borderPaint;
    }

    public final int inset;
    public final int cornerRadius;
    public final Paint borderPaint;
}
