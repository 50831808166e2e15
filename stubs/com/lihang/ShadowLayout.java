// Stand-in for ShadowLayout (io.github.lihangleo2:ShadowLayout, not served by any registry): a
// FrameLayout that draws a rounded background in its layout background colour with a shadow
// around it, and keeps its children inside the shadow margin.
// XML attributes (declared in src/main/res/values/stubs_attrs.xml): hl_layoutBackground,
// hl_cornerRadius, hl_shadowColor, hl_shadowLimit (the shadow's width on every side).
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evbelor.hmark.toc.intl.R;

public class ShadowLayout extends FrameLayout {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final float cornerRadius;
    private final float shadowLimit;
    private final int shadowColor;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout, defStyleAttr, 0);
        try {
            backgroundPaint.setColor(a.getColor(R.styleable.ShadowLayout_hl_layoutBackground, Color.WHITE));
            cornerRadius = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0f);
            shadowLimit = a.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 0f);
            shadowColor = a.getColor(R.styleable.ShadowLayout_hl_shadowColor, 0x2A333333);
        } finally {
            a.recycle();
        }
        if (shadowLimit > 0f) {
            // setShadowLayer draws only in a software layer
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            backgroundPaint.setShadowLayer(shadowLimit / 2f, 0f, 0f, shadowColor);
        }
        int inset = (int) shadowLimit;
        setPadding(getPaddingLeft() + inset, getPaddingTop() + inset, getPaddingRight() + inset, getPaddingBottom() + inset);
        setWillNotDraw(false);
    }

    /**
     * Sets the colour of the rounded background (the shadow keeps its colour).
     */
    public void setLayoutBackground(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        if (Color.alpha(backgroundPaint.getColor()) != 0 || shadowLimit > 0f) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        }
        super.onDraw(canvas);
    }
}
