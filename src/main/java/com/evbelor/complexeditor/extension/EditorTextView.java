/*
 * Extends an editable text view with per-character styling (fake bold, skew, underline,
 * strike-through and text size), kept as spans on its Editable, and reports the style at the caret
 * or selection through LiveData. Zero-length inclusive spans attached at construction grow over
 * text inserted at their position. On each selection change, the range helpers build a
 * per-character table from the paint defaults, supplied through the query functions, overlay it
 * with spans, and reduce it over the selection. Gravity, alignment, paint flags and scrolling are
 * fixed by no-op overrides, and touches are split into taps, which focus the view, and drags,
 * which are cancelled.
 */
package com.evbelor.complexeditor.extension;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.LineHeightSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.UpdateAppearance;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evbelor.complexeditor.R;
import com.evbelor.complexeditor.graphics.FontInfo;
import com.evbelor.complexeditor.extension.EditorTextView.TextStyleSpan.FakeBoldSpan;
import com.evbelor.complexeditor.extension.EditorTextView.TextStyleSpan.SkewSpan;
import com.evbelor.complexeditor.extension.EditorTextView.TextStyleSpan.StrikeThruSpan;
import com.evbelor.complexeditor.extension.EditorTextView.TextStyleSpan.TextSizeSpan;
import com.evbelor.complexeditor.extension.EditorTextView.TextStyleSpan.UnderlineSpan;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class EditorTextView extends AppCompatEditText {
    /**
     * Base of the boolean style spans; each subclass changes only the TextPaint at draw time, so
     * these spans alter appearance without changing measurement.
     */
    public static abstract class TextStyleSpan extends CharacterStyle implements UpdateAppearance {

        /**
         * Sets the text size for its range and, as a LineHeightSpan, stretches the line so glyphs
         * at that size fit; each paint update refreshes textHeight so chooseHeight sees the height
         * at this size.
         */
        public static final class TextSizeSpan extends MetricAffectingSpan implements LineHeightSpan {

            private final float size;
            /**
             * Holds the raw size until the first measure or draw pass replaces it with descent
             * minus ascent of the font at that size.
             */
            private float textHeight;

            public TextSizeSpan(float size) {
                this.size = size;
                this.textHeight = size;
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (ds != null) {
                    ds.setTextSize(size);
                    // Ascent is negative, so descent minus ascent is the full glyph height in
                    // pixels.
                    textHeight = ds.getFontMetrics().descent - ds.getFontMetrics().ascent;
                }
            }

            @Override
            public void updateMeasureState(TextPaint textPaint) {
                textPaint.setTextSize(size);
                textHeight = textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent;
            }

            public final float getSize() {
                return size;
            }

            @Override
            public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
                if (text instanceof Spanned) {
                    Spanned spanned = (Spanned) text;
                    int spanStart = spanned.getSpanStart(this);
                    int spanEnd = spanned.getSpanEnd(this);
                    // A collapsed span, such as the zero-length one attached at construction, must
                    // not change the line height.
                    if (spanStart == spanEnd) {
                        return;
                    }
                }
                int next = fm.descent - fm.ascent;
                // Guards the division below against a zero or inverted metric height.
                if (next <= 0) {
                    return;
                }
                float ratio = textHeight / (float) next;
                // A ratio of 1 or less means the line is already tall enough, so a smaller size
                // never shrinks it.
                if (ratio <= 1.0f) {
                    return;
                }
                fm.descent = MathKt.roundToInt((float) fm.descent * ratio);
                // Ascent comes from the rounded descent instead of being scaled, so the resulting
                // height stays within half a pixel of textHeight.
                fm.ascent = MathKt.roundToInt(fm.descent - textHeight);
            }
        }

        public static final class FakeBoldSpan extends TextStyleSpan {
            /**
             * Stored on or off explicitly, so a false span overrides a bold paint default for its
             * range.
             */
            private final boolean enabled;

            public FakeBoldSpan(boolean enabled) {
                this.enabled = enabled;
            }

            public final boolean getEnabled() {
                return enabled;
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (ds == null) {
                    return;
                }
                ds.setFakeBoldText(enabled);
            }
        }

        public static final class SkewSpan extends TextStyleSpan {
            private final boolean enabled;

            public SkewSpan(boolean enabled) {
                this.enabled = enabled;
            }

            public final boolean getEnabled() {
                return enabled;
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (ds == null) {
                    return;
                }
                // -0.25 slants glyphs to fake italic and 0 removes the slant; the range helpers
                // count any nonzero skew as skewed.
                ds.setTextSkewX(enabled ? -0.25f : 0.0f);
            }
        }

        public static final class UnderlineSpan extends TextStyleSpan {
            private final boolean enabled;

            public UnderlineSpan(boolean enabled) {
                this.enabled = enabled;
            }

            public final boolean getEnabled() {
                return enabled;
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (ds == null) {
                    return;
                }
                ds.setUnderlineText(enabled);
            }
        }

        public static final class StrikeThruSpan extends TextStyleSpan {
            private final boolean enabled;

            public StrikeThruSpan(boolean enabled) {
                this.enabled = enabled;
            }

            public final boolean getEnabled() {
                return enabled;
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (ds == null) {
                    return;
                }
                ds.setStrikeThruText(enabled);
            }
        }
    }

    /**
     * Returns a Spannable argument as the same object rather than a copy, so its spans stay on the
     * object the caller holds; any other text is wrapped in a new SpannableStringBuilder.
     */
    private static final class SpannableFactory extends Spannable.Factory {
        public static final SpannableFactory INSTANCE = new SpannableFactory();

        @Override
        public Spannable newSpannable(CharSequence source) {
            return source instanceof Spannable ? (Spannable) source : new SpannableStringBuilder(source);
        }
    }

    public enum Alignment {
        Left, Center, Right
    }

    /**
     * Per-index fallbacks for characters no span covers; each returns the view-wide paint value
     * whatever the index.
     */
    private final Function1<Integer, Boolean> fakeBoldProvider;
    private final Function1<Integer, Boolean> skewProvider;
    private final Function1<Integer, Boolean> underlineProvider;
    private final Function1<Integer, Boolean> strikeThruProvider;
    private final Function1<Integer, Float> textSizeProvider;

    /**
     * Static bridge that lets the package's query classes read the live paint, which getTextPaint
     * keeps private.
     */
    public static final TextPaint textPaintOf(EditorTextView editText) {
        return editText.getTextPaint();
    }

    /**
     * Returns the base class's real paint rather than the copy from the overridden getPaint, so
     * changes such as the typeface set in the constructor affect drawing; a new TextPaint is
     * returned only when the base has none.
     */
    private final TextPaint getTextPaint() {
        TextPaint localPaint = super.getPaint();
        return localPaint == null ? new TextPaint() : localPaint;
    }

    /**
     * Builds one size per character, starting from the paint size with each TextSizeSpan written
     * over its range, then takes the largest over [start, end), or over the whole text when start
     * equals end. Example: length 3, paint 40 and a 60 span on [1,2) give [40,60,40]; range (0,1)
     * yields 40 and (2,2) yields 60. Null text yields 0 and empty text the paint size.
     */
    private final float maxTextSizeInRange(int startPosition, int endPosition) {
        float result = 0f;
        final Editable spannableString = getText();
        if (spannableString != null) {
            int textLength = spannableString.length();
            if (textLength == 0) {
                return getTextPaint().getTextSize();
            }
            float[] sizeBuffer = new float[textLength];
            for (int i = 0; i < textLength; i++) {
                sizeBuffer[i] = textSizeProvider.invoke(i);
            }
            Object[] spans = spannableString.getSpans(0, spannableString.length(),
                    TextSizeSpan.class);
            // Spans are written in the order getSpans returns them, so where spans overlap, the
            // later one decides the shared characters.
            for (Object next : spans) {
                TextSizeSpan span = (TextSizeSpan) next;
                int spanStart = spannableString.getSpanStart(span);
                int spanEnd = spannableString.getSpanEnd(span);
                for (int i = spanStart; i < spanEnd; i++) {
                    sizeBuffer[i] = span.getSize();
                }
            }
            if (startPosition == endPosition) {
                for (float size : sizeBuffer) {
                    result = result < size ? size : result;
                }
            } else {
                for (int i = startPosition; i < endPosition; i++) {
                    result = result < sizeBuffer[i] ? sizeBuffer[i] : result;
                }
            }
        }
        return result;
    }

    /**
     * Uses the same per-character table as maxTextSizeInRange, reduced by OR: true if any
     * character in the range, or in the whole text for an empty range, is bold. A false span
     * overrides a bold paint default, so the result can be false while the paint is bold.
     */
    private final boolean isFakeBoldInRange(int startPosition, int endPosition) {
        boolean fakeBold = false;
        final Editable spannableString = getText();
        if (spannableString != null) {
            if (spannableString.length() == 0) {
                return getTextPaint().isFakeBoldText();
            }
            int textLength = spannableString.length();
            boolean[] fakeStyleBuffer = new boolean[textLength];
            for (int i = 0; i < textLength; i++) {
                fakeStyleBuffer[i] = fakeBoldProvider.invoke(i);
            }
            Object[] spans = spannableString.getSpans(0, spannableString.length(),
                    FakeBoldSpan.class);
            for (Object next : spans) {
                FakeBoldSpan span = (FakeBoldSpan) next;
                int spanStart = spannableString.getSpanStart(span);
                int spanEnd = spannableString.getSpanEnd(span);
                for (int i = spanStart; i < spanEnd; i++) {
                    fakeStyleBuffer[i] = span.getEnabled();
                }
            }
            if (startPosition == endPosition) {
                for (boolean fake : fakeStyleBuffer) {
                    fakeBold |= fake;
                }
            } else {
                for (int i = startPosition; i < endPosition; i++) {
                    fakeBold |= fakeStyleBuffer[i];
                }
            }
        }
        return fakeBold;
    }

    /**
     * Strike-through counterpart of isFakeBoldInRange, with the same default, overlay and
     * empty-range rules.
     */
    private final boolean isStrikeThruInRange(int startPosition, int endPosition) {
        boolean strikeThru = false;
        final Editable spannableString = getText();
        if (spannableString != null) {
            if (spannableString.length() == 0) {
                return getTextPaint().isStrikeThruText();
            }
            int textLength = spannableString.length();
            boolean[] fakeStyleBuffer = new boolean[textLength];
            for (int i = 0; i < textLength; i++) {
                fakeStyleBuffer[i] = strikeThruProvider.invoke(i);
            }
            Object[] spans = spannableString.getSpans(0, spannableString.length(),
                    StrikeThruSpan.class);
            for (Object next : spans) {
                StrikeThruSpan span = (StrikeThruSpan) next;
                int spanStart = spannableString.getSpanStart(span);
                int spanEnd = spannableString.getSpanEnd(span);
                for (int i = spanStart; i < spanEnd; i++) {
                    fakeStyleBuffer[i] = span.getEnabled();
                }
            }
            if (startPosition == endPosition) {
                for (boolean fake : fakeStyleBuffer) {
                    strikeThru |= fake;
                }
            } else {
                for (int i = startPosition; i < endPosition; i++) {
                    strikeThru |= fakeStyleBuffer[i];
                }
            }
        }
        return strikeThru;
    }

    /**
     * Skew counterpart of isFakeBoldInRange; the paint default counts as skewed for any nonzero
     * skewX, matching SkewSpan's -0.25 versus 0.
     */
    private final boolean isSkewInRange(int startPosition, int endPosition) {
        boolean italic = false;
        final Editable spannableString = getText();
        if (spannableString != null) {
            if (spannableString.length() == 0) {
                return getTextPaint().getTextSkewX() != 0.0f;
            }

            int textLength = spannableString.length();
            boolean[] italicStyleBuffer = new boolean[textLength];
            for (int i = 0; i < textLength; i++) {
                italicStyleBuffer[i] = skewProvider.invoke(i);
            }
            Object[] spans = spannableString.getSpans(0, spannableString.length(),
                    SkewSpan.class);
            for (Object next : spans) {
                SkewSpan span = (SkewSpan) next;
                int spanStart = spannableString.getSpanStart(span);
                int spanEnd = spannableString.getSpanEnd(span);
                for (int i = spanStart; i < spanEnd; i++) {
                    italicStyleBuffer[i] = span.getEnabled();
                }
            }
            if (startPosition == endPosition) {
                for (boolean italicStyle : italicStyleBuffer) {
                    italic |= italicStyle;
                }
            } else {
                for (int index = startPosition; index < endPosition; index++) {
                    italic |= italicStyleBuffer[index];
                }
            }
        }
        return italic;
    }

    /**
     * Underline counterpart of isFakeBoldInRange, with the same default, overlay and empty-range
     * rules.
     */
    private final boolean isUnderlineInRange(int startPosition, int endPosition) {
        boolean underline = false;
        final Editable spannableString = getText();
        if (spannableString != null) {
            if (spannableString.length() == 0) {
                return getTextPaint().isUnderlineText();
            }

            int textLength = spannableString.length();
            boolean[] fakeStyleBuffer = new boolean[textLength];
            for (int i = 0; i < textLength; i++) {
                fakeStyleBuffer[i] = underlineProvider.invoke(i);
            }
            Object[] spans = spannableString.getSpans(0, spannableString.length(),
                    UnderlineSpan.class);
            for (Object next : spans) {
                UnderlineSpan span = (UnderlineSpan) next;
                int spanStart = spannableString.getSpanStart(span);
                int spanEnd = spannableString.getSpanEnd(span);
                for (int i = spanStart; i < spanEnd; i++) {
                    fakeStyleBuffer[i] = span.getEnabled();
                }
            }
            if (startPosition == endPosition) {
                for (boolean fake : fakeStyleBuffer) {
                    underline |= fake;
                }
            } else {
                for (int i = startPosition; i < endPosition; i++) {
                    underline |= fakeStyleBuffer[i];
                }
            }
        }
        return underline;
    }

    /**
     * Observable editor state: the style at the caret or selection, plus alignment and line
     * spacing. All are seeded in the constructor; the style values are refreshed by
     * onSelectionChanged and the spacing by setLineSpacing.
     */
    private final MutableLiveData<Boolean> fakeBoldLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> skewLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> underlineLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> strikeThruLive = new MutableLiveData<>();
    private final MutableLiveData<Float> textSizeLive = new MutableLiveData<>();
    private final MutableLiveData<Alignment> alignmentLive = new MutableLiveData<>();
    private final MutableLiveData<Float> lineSpacingLive = new MutableLiveData<>();

    /**
     * Gesture state for dispatchTouchEvent. tapPending stays true from a down until the gesture
     * moves past touchSlop or ends. hasMoved latches once either axis exceeds the slop and resets
     * only on the next down.
     */
    private boolean tapPending;
    private final ViewConfiguration viewConfiguration;
    private final PointF downPoint;
    private float touchSlop;
    private float touchDeltaX;
    private float touchDeltaY;
    private boolean hasMoved;

    /**
     * Passes editTextStyle as the default style attribute, so theme styling for edit texts still
     * applies to this view.
     */
    public EditorTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.editTextStyle);
        {
            // Fetch the default font once before the view is set up.
            FontInfo.Companion companion = FontInfo.Companion;
            FontInfo.getDefault();
        }
        fakeBoldProvider = new FakeBoldQuery(this);
        skewProvider = new SkewQuery(this);
        underlineProvider = new UnderlineQuery(this);
        strikeThruProvider = new StrikeThruQuery(this);
        textSizeProvider = new TextSizeQuery(this);
        viewConfiguration = ViewConfiguration.get(context);
        downPoint = new PointF();
        // The scaled touch slop is the pixel distance a finger may drift before a touch counts as
        // a drag on this device.
        touchSlop = viewConfiguration.getScaledTouchSlop();

        setFocusable(true);
        setFocusableInTouchMode(true);

        // With no font padding and no background, text starts at the view's edge.
        setIncludeFontPadding(false);
        setBackground(null);

        // Calls super directly because this class's setGravity ignores every call, which keeps
        // top-start gravity fixed from here on.
        super.setGravity(Gravity.START | Gravity.TOP);

        fakeBoldLive.setValue(getTextPaint().isFakeBoldText());
        skewLive.setValue(getTextPaint().getTextSkewX() != 0f);
        underlineLive.setValue(getTextPaint().isUnderlineText());
        strikeThruLive.setValue(getTextPaint().isStrikeThruText());
        textSizeLive.setValue(getTextPaint().getTextSize());
        alignmentLive.setValue(Alignment.Left);
        lineSpacingLive.setValue(getLineSpacingMultiplier());

        FontInfo defaultFont = FontInfo.getDefault();
        // Changes the real paint through getTextPaint; setting the typeface on the copy from
        // getPaint would have no effect.
        getTextPaint().setTypeface(defaultFont.getTypeface());
        setSpannableFactory(SpannableFactory.INSTANCE);

        final Editable noteEdit = getText();
        if (noteEdit != null) {
            // A zero-length SPAN_INCLUSIVE_INCLUSIVE span at 0 expands over text inserted at that
            // position, so such text carries the paint's defaults as explicit spans.
            noteEdit.setSpan(new FakeBoldSpan(getTextPaint().isFakeBoldText()), 0, 0,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (noteEdit != null) {
            boolean defaultSkew = getTextPaint().getTextSkewX() != 0f;
            noteEdit.setSpan(new SkewSpan(defaultSkew), 0, 0,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (noteEdit != null) {
            noteEdit.setSpan(new UnderlineSpan(getTextPaint().isUnderlineText()), 0, 0,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (noteEdit != null) {
            noteEdit.setSpan(new StrikeThruSpan(getTextPaint().isStrikeThruText()), 0, 0,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (noteEdit != null) {
            noteEdit.setSpan(new TextSizeSpan(getTextPaint().getTextSize()), 0, 0,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Works on a copy of the event, so its action can be rewritten to CANCEL without touching the
     * caller's event. A drag clears focus and reaches the base class as a cancel; a tap that ends
     * within the slop requests focus on ACTION_UP. Returns true while a tap is pending. Example:
     * with a slop of 16, a move from (100,100) to (110,120) has deltaY 20, so the gesture becomes
     * a drag.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event == null) return false;
        event = MotionEvent.obtain(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                tapPending = true;
                downPoint.set(event.getX(), event.getY());
                hasMoved = false;
            } break;
            case MotionEvent.ACTION_MOVE: {
                touchDeltaX = Math.abs(event.getX() - downPoint.x);
                touchDeltaY = Math.abs(event.getY() - downPoint.y);
                hasMoved = hasMoved || (touchDeltaX > touchSlop || touchDeltaY > touchSlop);
            } break;
        }
        // Checked on every event, so once the gesture has moved, each later event, including the
        // up, reaches the base class as a cancel.
        if (hasMoved) {
            clearFocus();
            event.setAction(MotionEvent.ACTION_CANCEL);
            tapPending = false;
        }
        super.dispatchTouchEvent(event);
        // Tested after super, so the base class has handled the up before focus is requested.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && tapPending) {
            requestFocus();
            tapPending = false;
        }

        return tapPending;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

        final InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        if (isFocused()) {
            imm.showSoftInput(EditorTextView.this, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(getApplicationWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Last selection seen, so a repeated callback with the same bounds does nothing. Both start at
     * 0, so a first report of (0,0) also does nothing and the LiveData keep their constructor
     * values.
     */
    private int selectionStart;
    private int selectionEnd;

    @Override
    protected void onSelectionChanged(int selectionStart, int selectionEnd) {
        super.onSelectionChanged(selectionStart, selectionEnd);
        if (this.selectionStart != selectionStart || this.selectionEnd != selectionEnd) {
            this.selectionStart = selectionStart;
            this.selectionEnd = selectionEnd;

            boolean fakeBold = getTextPaint().isFakeBoldText();
            boolean skew = getTextPaint().getTextSkewX() != 0f;
            boolean underline = getTextPaint().isUnderlineText();
            boolean strikeThru = getTextPaint().isStrikeThruText();
            float textSize = getPaint().getTextSize();

            if (selectionStart != selectionEnd) {
                fakeBold = isFakeBoldInRange(selectionStart, selectionEnd);
                skew = isSkewInRange(selectionStart, selectionEnd);
                underline = isUnderlineInRange(selectionStart, selectionEnd);
                strikeThru = isStrikeThruInRange(selectionStart, selectionEnd);
                textSize = maxTextSizeInRange(selectionStart, selectionEnd);
            } else {
                if (selectionStart > 0) {
                    int leadingPosition = selectionStart > 0 ? selectionStart - 1 : 0;
                    fakeBold = isFakeBoldInRange(leadingPosition, selectionEnd);
                    skew = isSkewInRange(leadingPosition, selectionEnd);
                    underline = isUnderlineInRange(leadingPosition, selectionEnd);
                    strikeThru = isStrikeThruInRange(leadingPosition, selectionEnd);
                    textSize = maxTextSizeInRange(leadingPosition, selectionEnd);
                } else if (selectionStart == 0) {
                    final Editable spannableString = getText();
                    // Clamps to 1, so a caret in empty text passes (0,0) and the helpers return
                    // the paint defaults because the text is empty.
                    int endPosition = Math.min(1, spannableString == null ? 0 :
                            spannableString.length());
                    fakeBold = isFakeBoldInRange(0, endPosition);
                    skew = isSkewInRange(0, endPosition);
                    underline = isUnderlineInRange(0, endPosition);
                    strikeThru = isStrikeThruInRange(0, endPosition);
                    textSize = maxTextSizeInRange(0, endPosition);
                }
            }
            fakeBoldLive.postValue(fakeBold);
            skewLive.postValue(skew);
            underlineLive.postValue(underline);
            strikeThruLive.postValue(strikeThru);
            textSizeLive.postValue(textSize);
        }
    }

    /**
     * Empty body, so scrollTo calls leave the view's scroll position unchanged.
     */
    @Override
    public void scrollTo(int x, int y) {
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        lineSpacingLive.postValue(mult);
    }

    public final LiveData<Alignment> getAlignmentLive() {
        return alignmentLive;
    }

    /**
     * Returns the same per-character sizes that maxTextSizeInRange reduces: the paint size
     * overlaid by TextSizeSpans. Null or empty text gives an empty array.
     */
    public final float[] getTextSizes() {
        final Editable spannableString = getText();
        int textLength = spannableString == null ? 0 : spannableString.length();
        float[] sizeBuffer = new float[textLength];
        for (int i = 0; i < textLength; i++) {
            sizeBuffer[i] = textSizeProvider.invoke(i);
        }
        if (spannableString != null) {
            for (TextSizeSpan span : spannableString.getSpans(0, spannableString.length(),
                    TextSizeSpan.class)) {
                int spanStart = spannableString.getSpanStart(span);
                int spanEnd = spannableString.getSpanEnd(span);
                for (int i = spanStart; i < spanEnd; i++) {
                    sizeBuffer[i] = span.getSize();
                }
            }
        }
        return sizeBuffer;
    }

    @Override
    public void setTextAlignment(int textAlignment) {
    }

    @Override
    public void setGravity(int gravity) {
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        final Editable spannableBuilder = getText();
        final Editable editable = spannableBuilder == null ? new SpannableStringBuilder() : spannableBuilder;
        if (text != editable) {
            editable.clear();
            if (text != null) {
                editable.append(text);
            }
        }
        super.setText(editable, type);
    }

    @Override
    public void setPaintFlags(int flags) {
    }

    @Override
    public TextPaint getPaint() {
        final TextPaint paint = new TextPaint();
        if (super.getPaint() != null) {
            paint.set(super.getPaint());
        }
        return paint;
    }

    @Override
    public boolean isTextSelectable() {
        return false;
    }
}
