/*
 * Draws a circle preview: a faint translucent fill with a thin white ring around it, centred in a
 * square view whose side follows the diameter. setDiameter stores the new size and requests
 * layout. onMeasure derives the square side from the diameter, and onDraw paints both circles from
 * the measured size.
 */
package com.evbelor.hmark.toc.widget;

import HPRTAndroidSDK.d_2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.math.MathKt;

public final class PaintPreviewer extends View {
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final float strokeWidth;
    private float diameter;

    public PaintPreviewer(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        strokeWidth = d_2.I(context, 2f);
        Paint fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setColor(Color.parseColor("#11000000"));
        fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint = fillPaint;

        Paint strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStrokeWidth(strokeWidth / 4);
        strokePaint.setColor(Color.parseColor("#ffffff"));
        strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint = strokePaint;

        diameter = SizeUtils.dp2px(5f);
    }

    public final void setDiameter(float diameter) {
        this.diameter = diameter;
        // A layout pass is needed, not just a redraw, because the view's measured size depends on
        // diameter.
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas != null) {
            canvas.drawCircle((float) getMeasuredWidth() / 2, (float) getMeasuredHeight() / 2, diameter / 2, this.fillPaint);
            // The ring sits just outside the fill: with diameter 10 and strokeWidth 4, the fill
            // radius is 5 and the 1-pixel ring is centred at radius 6, well inside the 9-pixel
            // half side.
            canvas.drawCircle((float) getMeasuredWidth() / 2, (float) getMeasuredHeight() / 2, diameter / 2 + strokeWidth / 4, this.strokePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's spec is ignored. The side is diameter plus twice strokeWidth, e.g. 10 + 2 ×
        // 4 = 18, passed through MathKt.roundToInt.
        int size = MathKt.roundToInt(strokeWidth * 2 + diameter);
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }
}
