/*
 * Computes the axis-aligned rectangle a scaled, rotated and translated view covers in its parent's
 * coordinates. The corner points and the matrix are fields reused on every call, so each call
 * overwrites the previous call's values.
 */
package com.evbelor.complexeditor.utils;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import HPRTAndroidSDK.BindingAdapters;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * 计算旋转/缩放过的View的边界
 */
public final class ViewBoundsCalculator {
    private final PointF topLeft = new PointF();
    private final PointF topRight = new PointF();
    private final PointF bottomLeft = new PointF();
    private final PointF bottomRight = new PointF();
    private final PointF center = new PointF();
    private final Matrix matrix = new Matrix();

    public final Rect computeBounds(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Resetting is required because the post* calls below add onto whatever the matrix already
        // holds.
        matrix.reset();

        topLeft.set(0f, 0f);
        topRight.set(view.getMeasuredWidth(), 0F);
        bottomLeft.set(0F, view.getMeasuredHeight());
        bottomRight.set(view.getMeasuredWidth(), view.getMeasuredHeight());
        center.set(view.getMeasuredWidth()/ 2f, view.getMeasuredHeight()/2f);

        // Scale and rotation pivot on the measured center, not on the view's pivotX and pivotY.
        matrix.postScale(view.getScaleX(), view.getScaleY(), center.x, center.y);
        matrix.postRotate(view.getRotation(), center.x, center.y);
        // Translation comes last and includes left and top. For example, a 100x50 view at (10, 20)
        // rotated 90° gives Rect(35, -5, 85, 95).
        matrix.postTranslate(view.getTranslationX() + view.getLeft(), view.getTranslationY() + view.getTop());

        BindingAdapters.mapPoint(topLeft, topLeft, matrix);
        BindingAdapters.mapPoint(topRight, topRight, matrix);
        BindingAdapters.mapPoint(bottomLeft, bottomLeft, matrix);
        BindingAdapters.mapPoint(bottomRight, bottomRight, matrix);
        BindingAdapters.mapPoint(center, center, matrix);

        // Each edge is rounded on its own, so the result may differ by a pixel from the exact
        // float bounds.
        return new Rect(
            MathKt.roundToInt(BindingAdapters.minOf(topLeft.x, topRight.x,
                bottomLeft.x, bottomRight.x)),
            MathKt.roundToInt(BindingAdapters.minOf(topLeft.y, topRight.y,
                bottomLeft.y, bottomRight.y)),
            MathKt.roundToInt(BindingAdapters.maxOf(topLeft.x, topRight.x,
                bottomLeft.x, bottomRight.x)),
            MathKt.roundToInt(BindingAdapters.maxOf(topLeft.y, topRight.y,
                bottomLeft.y, bottomRight.y)));
    }
}
