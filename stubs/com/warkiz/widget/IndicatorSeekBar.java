// Stand-in for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar, not served by any
// registry): a horizontal seek bar with a float range that draws its track, its progress, its
// thumb and the progress value above the thumb, and reports changes to an OnSeekChangeListener.
// XML attributes (declared in src/main/res/values/stubs_attrs.xml): isb_min, isb_max, isb_progress,
// isb_ticks_count (more than 1 snaps the progress to that many evenly spaced ticks),
// isb_thumb_color, isb_thumb_size, isb_track_background_color, isb_track_background_size,
// isb_track_progress_color, isb_track_progress_size.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.evbelor.hmark.toc.intl.R;

/**
 * Has no getters such as getProgress or getProgressFloat, which the library's seek bar offers, so
 * the app learns the value only through the listener.
 */
public class IndicatorSeekBar extends View {
    private float min;
    private float max;
    private float progress;
    private int ticksCount;
    private final float thumbSize;
    private final float backgroundSize;
    private final float progressSize;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSeekChangeListener onSeekChangeListener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar, defStyleAttr, 0);
        try {
            min = a.getFloat(R.styleable.IndicatorSeekBar_isb_min, 0f);
            max = Math.max(min, a.getFloat(R.styleable.IndicatorSeekBar_isb_max, 100f));
            progress = clamp(a.getFloat(R.styleable.IndicatorSeekBar_isb_progress, min));
            ticksCount = a.getInt(R.styleable.IndicatorSeekBar_isb_ticks_count, 0);
            thumbSize = a.getDimension(R.styleable.IndicatorSeekBar_isb_thumb_size, dp(14f));
            backgroundSize = a.getDimension(R.styleable.IndicatorSeekBar_isb_track_background_size, dp(2f));
            progressSize = a.getDimension(R.styleable.IndicatorSeekBar_isb_track_progress_size, dp(2f));
            thumbPaint.setColor(a.getColor(R.styleable.IndicatorSeekBar_isb_thumb_color, 0xFF009688));
            backgroundPaint.setColor(a.getColor(R.styleable.IndicatorSeekBar_isb_track_background_color, Color.LTGRAY));
            progressPaint.setColor(a.getColor(R.styleable.IndicatorSeekBar_isb_track_progress_color, 0xFF009688));
        } finally {
            a.recycle();
        }
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeWidth(backgroundSize);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(progressSize);
        textPaint.setColor(thumbPaint.getColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics()));
        progress = snap(progress);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float snap(float value) {
        value = clamp(value);
        if (ticksCount > 1 && max > min) {
            float step = (max - min) / (ticksCount - 1);
            value = min + Math.round((value - min) / step) * step;
        }
        return clamp(value);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.onSeekChangeListener = listener;
    }

    public void setMax(float max) {
        this.max = Math.max(min, max);
        updateProgress(progress);
    }

    public void setMin(float min) {
        this.min = Math.min(max, min);
        updateProgress(progress);
    }

    /**
     * Clamps the value to min..max; a changed progress is reported to the listener.
     */
    public void setProgress(float progress) {
        updateProgress(progress);
    }

    private void updateProgress(float value) {
        float newProgress = snap(value);
        boolean changed = newProgress != progress;
        progress = newProgress;
        invalidate();
        if (changed && onSeekChangeListener != null) {
            onSeekChangeListener.onSeeking(new SeekParams(progress));
        }
    }

    private float trackStart() {
        return getPaddingLeft() + thumbSize / 2f;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbSize / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(thumbSize + textPaint.getTextSize() * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float start = trackStart();
        float end = trackEnd();
        float centerY = getHeight() - getPaddingBottom() - thumbSize / 2f;
        float fraction = max > min ? (progress - min) / (max - min) : 0f;
        float thumbX = start + (end - start) * fraction;
        canvas.drawLine(start, centerY, end, centerY, backgroundPaint);
        canvas.drawLine(start, centerY, thumbX, centerY, progressPaint);
        canvas.drawCircle(thumbX, centerY, thumbSize / 2f, thumbPaint);
        // Draws the value as bare text, with one decimal when it is not whole (2.5 shows "2.5",
        // 3.0 shows "3"); the library can show it in an indicator bubble.
        String text = progress == Math.round(progress) ? String.valueOf(Math.round(progress)) : String.format(java.util.Locale.ROOT, "%.1f", progress);
        canvas.drawText(text, thumbX, centerY - thumbSize / 2f - textPaint.descent(), textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekTo(event.getX());
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float start = trackStart();
        float end = trackEnd();
        float fraction = end > start ? (x - start) / (end - start) : 0f;
        fraction = Math.max(0f, Math.min(1f, fraction));
        updateProgress(min + (max - min) * fraction);
    }
}
