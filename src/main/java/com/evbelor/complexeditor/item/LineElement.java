/*
 * Horizontal line element whose height always equals its stroke width, rounded to whole pixels.
 * Stroke width is clamped between minimum and maximum widths taken from static defaults. Moves
 * ignore the vertical component, resizes change only the width, and the line is drawn through the
 * middle of the stroke.
 */
package com.evbelor.complexeditor.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PathEffect;

import com.evbelor.complexeditor.element.base.ElementView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class LineElement extends ElementView {
    /**
     * Static defaults shared by all line elements and read only in the constructor, so changes
     * affect only lines created afterwards.
     */
    private static float defaultMin = 1.0f;
    private static float defaultMax = 20.0f;
    private static float defaultWidth = 1.0f;
    public static final Companion Companion = new Companion(null);

    public LineElement(Context context) {
        super(context);
        this.paint = new Paint();
        this.minWidth = defaultMin;
        this.maxWidth = defaultMax;
        this.strokeWidth = defaultWidth;
        // Handle size is used as the cover layer's corner size.
        this.handleSize = 30.0f;
        this.minWidth = defaultMin;
        this.maxWidth = defaultMax;
        paint.setStrokeWidth(strokeWidth);
        getCoverLayer().setCornerSize(handleSize);
    }

    public static final float getDefaultMin() {
        return defaultMin;
    }

    public static final void setDefaultMin(float value) {
        defaultMin = value;
    }

    public static final float getDefaultMax() {
        return defaultMax;
    }

    public static final void setDefaultMax(float value) {
        defaultMax = value;
    }

    public static final void setDefaultWidth(float value) {
        defaultWidth = value;
    }

    private float strokeWidth;
    private PathEffect pathEffect;
    private final Paint paint;
    private float minWidth;
    private float maxWidth;
    private float handleSize;

    public final float getStrokeWidth() {
        return strokeWidth;
    }

    public final void setStrokeWidth(float value) {
        // Clamps into the range minWidth to maxWidth, for example with 1 and 20 a value of 25
        // becomes 20 and 0.3 becomes 1.
        float max = Math.max(minWidth, Math.min(value, maxWidth));
        boolean unchanged = strokeWidth == max;
        if (!unchanged) {
            strokeWidth = max;
            paint.setStrokeWidth(strokeWidth);
            // Layout is requested because the element's height comes from the stroke width.
            requestLayout();
            notifyUpdate();
        }
    }

    public final PathEffect getPathEffect() {
        return pathEffect;
    }

    public final void setPathEffect(PathEffect value) {
        if (!Intrinsics.areEqual(pathEffect, value)) {
            pathEffect = value;
            paint.setPathEffect(pathEffect);
            postInvalidate();
            notifyUpdate();
        }
        // Redraws even when the effect is unchanged.
        postInvalidate();
    }

    @Override
    protected void adjustPosition(float dx, float dy) {
        // The vertical offset is dropped, so the line only moves horizontally.
        super.adjustPosition(dx, 0.0f);
    }

    @Override
    public void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float f2 = 2;
        // A stroke is centred on its path, so y at half the width makes a 6-pixel stroke at y 3
        // cover rows 0 to 6 exactly.
        canvas.drawLine(0.0f, strokeWidth / f2, (float) getElementWidth(), strokeWidth / f2, paint);
    }

    @Override
    public int getElementHeight() {
        // Height comes from the stroke, for example 2.5 rounds to 3.
        return MathKt.roundToInt(strokeWidth);
    }

    @Override
    public void setSize(int width, int height) {
        // The requested height is ignored, so the stored height always matches the stroke.
        super.setSize(width, MathKt.roundToInt(strokeWidth));
    }

    @Override
    public void resizeBy(float dx, float dy) {
        // Refused while editing, or when a positive maximum width would be passed, for example max
        // 2160, width 2150 and dx 20 gives 2170 and is refused; dy is ignored.
        if (!isEditing() && (getMaxWidth() <= 0 || ((float) getElementWidth()) + dx <= ((float) getMaxWidth()))) {
            setSize(MathKt.roundToInt(getElementWidth() + dx), getElementHeight());
            // Also shifts the line horizontally by the same dx.
            super.adjustPosition(dx, 0.0f);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public ElementView getGroup() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        LineElement lineElement = new LineElement(context);
        lineElement.onRestoreInstanceState(onSaveInstanceState());
        lineElement.setSize(getElementWidth(), getElementHeight());
        lineElement.setStrokeWidth(strokeWidth);
        lineElement.setPathEffect(pathEffect);
        float handleSize = this.handleSize;
        if (lineElement.handleSize != handleSize) {
            lineElement.handleSize = handleSize;
            lineElement.getCoverLayer().setCornerSize(lineElement.handleSize);
            lineElement.postInvalidate();
            lineElement.notifyUpdate();
        }
        lineElement.setRotation(getRotation());
        lineElement.setTranslationX(getTranslationX());
        lineElement.setTranslationY(getTranslationY());
        lineElement.getCoverLayer().copyFrom(getCoverLayer());
        return lineElement;
    }
}
