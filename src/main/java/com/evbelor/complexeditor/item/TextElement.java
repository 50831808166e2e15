/*
 * Draws an editable block of text on a canvas, either as horizontal lines or as vertical columns
 * on a canvas turned a quarter turn, and sizes the view to fit that text. Style values live in
 * fields that are mirrored into two TextPaint objects, one per orientation. Most setters update
 * the field and both paints, request layout and call notifyUpdate when the measured size can
 * change, and then post a redraw. onMeasure calls updateMeasuredSize, which measures through
 * TextMeasurer and enlarges the result by the margin fractions; drawContent uses those measured
 * sizes to place each line. Resizing scales the text size rather than the box, then re-measures
 * and shifts the element to keep it centred.
 */
package com.evbelor.complexeditor.item;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;

import HPRTAndroidSDK.BindingAdapters;
import com.evbelor.complexeditor.element.base.ElementView;
import com.evbelor.complexeditor.graphics.BitmapWrapper;
import com.evbelor.complexeditor.graphics.FontInfo;
import com.evbelor.complexeditor.utils.TextMeasurer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import java.util.List;

public class TextElement extends ElementView {
    /**
     * Shared entry point for changing the default text applied to elements built afterwards.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The static defaults below are read only when an instance's fields are initialised, so
     * changing them affects elements constructed later, not existing ones.
     */
    private static float defaultMaxTextSize = 1200.0f;
    private static float defaultMinTextSize = 12.0f;
    private static String defaultText = "双击修改";
    /**
     * ARGB int for opaque black.
     */
    private static int defaultTextColor = -16777216;
    private static float defaultTextSize = 18.0f;
    private BitmapWrapper backgroundImage;
    private boolean bold;
    private boolean italic;
    private float letterSpacing;
    private boolean strikeThrough;
    private boolean underline;
    /**
     * Lower and upper bounds that resizeBy and setSize clamp the text size to.
     */
    private float minTextSize = defaultMinTextSize;
    private float maxTextSize = defaultMaxTextSize;
    private String text = defaultText;
    private int textColor = defaultTextColor;
    private float textSize = defaultTextSize;
    private FontInfo typeface = FontInfo.getDefault();
    private Orientation orientation = Orientation.Horizontal;
    private Alignment alignment = Alignment.Left;
    private float lineSpacing = 1.0f;
    // Fractions of the element size: left, top, right, bottom
    private final Float[] margins = {Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f)};
    /**
     * Used for horizontal layout and drawing. Its letter spacing tracks the letterSpacing field.
     */
    private final TextPaint horizontalPaint = new TextPaint();
    /**
     * Used for vertical layout and drawing. setLetterSpacing keeps its spacing at 0 because
     * drawContent adds the gap between characters itself.
     */
    private final TextPaint verticalPaint = new TextPaint();

    public enum Alignment {
        Left,
        Center,
        Right
    }

    public enum Orientation {
        Horizontal,
        Vertical
    }

    /**
     * Both paints start with identical settings taken from the field defaults. The underline and
     * strike-through paint flags stay off because drawContent draws those lines itself with
     * drawLine.
     */
    public TextElement(Context context) {
        super(context);
        this.horizontalPaint.setAntiAlias(true);
        this.horizontalPaint.setDither(true);
        this.horizontalPaint.setTextSize(this.textSize);
        this.horizontalPaint.setColor(this.textColor);
        this.horizontalPaint.setLetterSpacing(this.letterSpacing);
        this.horizontalPaint.setFakeBoldText(this.bold);
        // A negative skew slants glyphs to the right for the italic effect. setItalic uses the
        // same values.
        this.horizontalPaint.setTextSkewX(this.italic ? -0.25f : 0.0f);
        this.horizontalPaint.setUnderlineText(false);
        this.horizontalPaint.setStrikeThruText(false);
        // Stroke width is 5% of the text size and sets the thickness of the underline and
        // strike-through lines.
        this.horizontalPaint.setStrokeWidth(strokeWidth());
        this.horizontalPaint.setTypeface(this.typeface.getTypeface());
        this.verticalPaint.setAntiAlias(true);
        this.verticalPaint.setDither(true);
        this.verticalPaint.setTextSize(this.textSize);
        this.verticalPaint.setColor(this.textColor);
        this.verticalPaint.setLetterSpacing(this.letterSpacing);
        this.verticalPaint.setFakeBoldText(this.bold);
        this.verticalPaint.setTextSkewX(this.italic ? -0.25f : 0.0f);
        this.verticalPaint.setUnderlineText(false);
        this.verticalPaint.setStrikeThruText(false);
        this.verticalPaint.setStrokeWidth(strokeWidth());
        this.verticalPaint.setTypeface(this.typeface.getTypeface());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Replaces the static default text and returns the companion so calls can be chained.
         */
        public final Companion text(String content) {
            Intrinsics.checkNotNullParameter(content, "content");
            TextElement.setDefaultText(content);
            return this;
        }
    }

    public static final float getDefaultMaxTextSize() {
        return defaultMaxTextSize;
    }

    public static final float getDefaultMinTextSize() {
        return defaultMinTextSize;
    }

    public static final void setDefaultText(String str) {
        defaultText = str;
    }

    public static final void setDefaultMaxTextSize(float f) {
        defaultMaxTextSize = f;
    }

    public static final void setDefaultMinTextSize(float f) {
        defaultMinTextSize = f;
    }

    public static final void setDefaultTextColor(int i) {
        defaultTextColor = i;
    }

    public static final void setDefaultTextSize(float f) {
        defaultTextSize = f;
    }

    public final BitmapWrapper getBackgroundImage() {
        return this.backgroundImage;
    }

    public String getText() {
        return this.text;
    }

    public final FontInfo getTypeface() {
        return this.typeface;
    }

    public final float getLineSpacing() {
        return this.lineSpacing;
    }

    protected final Float[] getMargins() {
        return this.margins;
    }

    public final float getMaxTextSize() {
        return this.maxTextSize;
    }

    public final float getMinTextSize() {
        return this.minTextSize;
    }

    public final Alignment getAlignment() {
        return this.alignment;
    }

    public final float getMarginBottom() {
        return this.margins[3].floatValue();
    }

    public final float getMarginLeft() {
        return this.margins[0].floatValue();
    }

    public final float getMarginRight() {
        return this.margins[2].floatValue();
    }

    public final float getMarginTop() {
        return this.margins[1].floatValue();
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final Orientation getOrientation() {
        return this.orientation;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final float getLetterSpacing() {
        return this.letterSpacing;
    }

    public final boolean isBold() {
        return this.bold;
    }

    public final boolean isStrikeThrough() {
        return this.strikeThrough;
    }

    public final boolean isItalic() {
        return this.italic;
    }

    public final boolean isUnderline() {
        return this.underline;
    }

    /**
     * Sets the view's measured size from the current text without using MeasureSpecs. The extra
     * line gap is (lineSpacing - 1) × textSize, so lineSpacing 1.5 with textSize 20 adds 10 px.
     * The measured text is then divided by the free fraction left by the margins. For example,
     * text 80 px wide with left and right margins of 0.1 each gives 80 / 0.8 = 100 px. If that
     * quotient is not positive, for instance when the margins sum to more than 1, the unscaled
     * measurement is used.
     */
    public final void updateMeasuredSize() {
        float f = this.lineSpacing - 1.0f;
        int i = this.orientation.ordinal();
        int width;
        float height;
        // Ordinal 0 is Horizontal and 1 is Vertical. Any other value leaves the measured size
        // unchanged.
        if (i != 0) {
            if (i != 1) {
                return;
            }
            // The vertical branch uses the rotated measuring helpers on verticalPaint, passing the
            // letter spacing explicitly because that paint's own spacing is 0.
            float e = TextMeasurer.measureRotatedTextWidth(this.verticalPaint, this.text, this.letterSpacing, null, 4);
            height = TextMeasurer.measureRotatedTextHeight(this.verticalPaint, this.text, f * this.textSize, null, 4);
            float floatValue = this.margins[0].floatValue() + this.margins[2].floatValue();
            float floatValue2 = this.margins[1].floatValue() + this.margins[3].floatValue();
            width = MathKt.roundToInt(e / (1.0f - floatValue) > 0.0f ? e / (1.0f - floatValue) : e);
            if (height / (1.0f - floatValue2) > 0.0f) {
                height /= 1.0f - floatValue2;
            }
        } else {
            float c = TextMeasurer.measureTextWidth(this.horizontalPaint, this.text, null, 2);
            height = TextMeasurer.measureHeight$default(this.horizontalPaint, this.text, f * this.textSize, null, 4);
            float floatValue3 = this.margins[0].floatValue() + this.margins[2].floatValue();
            float floatValue4 = this.margins[1].floatValue() + this.margins[3].floatValue();
            width = MathKt.roundToInt(c / (1.0f - floatValue3) > 0.0f ? c / (1.0f - floatValue3) : c);
            if (height / (1.0f - floatValue4) > 0.0f) {
                height /= 1.0f - floatValue4;
            }
        }
        setMeasuredDimension(width, MathKt.roundToInt(height));
    }

    /**
     * The element's reported size is the size set by updateMeasuredSize.
     */
    @Override
    public int getElementHeight() {
        return getMeasuredHeight();
    }

    @Override
    public int getElementWidth() {
        return getMeasuredWidth();
    }

    /**
     * The parent's size constraints are ignored; the view always sizes itself to its text.
     */
    @Override
    protected void onMeasure(int i, int i2) {
        updateMeasuredSize();
    }

    /**
     * Builds an independent duplicate of this element. The base view state is carried over through
     * a save/restore round trip, and then each text property is copied. The background image and
     * font are copied, so later edits to them don't reach the original. Margins are copied by
     * value into the new element's own array.
     */
    @Override
    public TextElement getGroup() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        TextElement textElement = new TextElement(context);
        textElement.onRestoreInstanceState(onSaveInstanceState());
        BitmapWrapper bitmapWrapper = this.backgroundImage;
        textElement.setBackgroundImage(bitmapWrapper == null ? null : bitmapWrapper.copy());
        textElement.setText(this.text);
        // applyTextSize is private, so calling it here skips the extra postInvalidate that
        // setTextSize would add.
        textElement.applyTextSize(this.textSize);
        textElement.postInvalidate();
        textElement.moveTo(getTranslationX(), getTranslationY());
        textElement.setTextColor(this.textColor);
        textElement.setTypeface(FontInfo.copy$default(this.typeface, null, null, 3));
        textElement.setOrientation(this.orientation);
        textElement.setAlignment(this.alignment);
        textElement.setLetterSpacing(this.letterSpacing);
        textElement.setLineSpacing(this.lineSpacing);
        textElement.setBold(this.bold);
        textElement.setItalic(this.italic);
        textElement.setUnderline(this.underline);
        textElement.setStrikeThrough(this.strikeThrough);
        textElement.setRotation(getRotation());
        textElement.setMargins(this.margins[0].floatValue(), this.margins[1].floatValue(), this.margins[2].floatValue(), this.margins[3].floatValue());
        textElement.getCoverLayer().copyFrom(getCoverLayer());
        return textElement;
    }

    /**
     * Arguments are left, top, right and bottom, stored as fractions of the element size. Nothing
     * here triggers a re-measure or a redraw.
     */
    public final void setMargins(float f, float f2, float f3, float f4) {
        this.margins[0] = Float.valueOf(f);
        this.margins[1] = Float.valueOf(f2);
        this.margins[2] = Float.valueOf(f3);
        this.margins[3] = Float.valueOf(f4);
    }

    /**
     * A null wrapper clears both the stored image and the view background.
     */
    public final void setBackgroundImage(BitmapWrapper bitmapWrapper) {
        this.backgroundImage = bitmapWrapper;
        setBackground(bitmapWrapper == null ? null : bitmapWrapper.toDrawable(getContext()));
    }

    /**
     * Each style setter follows one pattern: change fields and paints only on a real change,
     * request a layout because the measured size may differ, notify listeners, and then always
     * post a redraw.
     */
    public final void setBold(boolean z) {
        if (this.bold != z) {
            this.bold = z;
            this.horizontalPaint.setFakeBoldText(z);
            this.verticalPaint.setFakeBoldText(this.bold);
            requestLayout();
            notifyUpdate();
        }
        postInvalidate();
    }

    public void setText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!Intrinsics.areEqual(this.text, value)) {
            this.text = value;
            requestLayout();
            notifyUpdate();
        }
        postInvalidate();
    }

    /**
     * Only the flag changes. The paint flag stays off because drawContent draws the strike line
     * itself.
     */
    public final void setStrikeThrough(boolean z) {
        if (this.strikeThrough != z) {
            this.strikeThrough = z;
            this.horizontalPaint.setStrikeThruText(false);
            this.verticalPaint.setStrikeThruText(false);
            requestLayout();
            notifyUpdate();
        }
        postInvalidate();
    }

    /**
     * Updates are skipped inside applyTextSize when the size is unchanged, but a redraw is still
     * posted.
     */
    public final void setTextSize(float f) {
        applyTextSize(f);
        postInvalidate();
    }

    public final void setTypeface(FontInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!Intrinsics.areEqual(this.typeface, value)) {
            this.typeface = value;
            this.horizontalPaint.setTypeface(value.getTypeface());
            this.verticalPaint.setTypeface(this.typeface.getTypeface());
            requestLayout();
            notifyUpdate();
        }
        postInvalidate();
    }

    public final void setItalic(boolean z) {
        if (this.italic != z) {
            this.italic = z;
            this.horizontalPaint.setTextSkewX(z ? -0.25f : 0.0f);
            this.verticalPaint.setTextSkewX(this.italic ? -0.25f : 0.0f);
            requestLayout();
            notifyUpdate();
        }
        postInvalidate();
    }

    public final void setLineSpacing(float f) {
        if (!(this.lineSpacing == f)) {
            this.lineSpacing = f;
            requestLayout();
            notifyUpdate();
        }
        postInvalidate();
    }

    /**
     * Alignment only shifts lines inside the existing box, so no layout is requested.
     */
    public final void setAlignment(Alignment value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (this.alignment != value) {
            this.alignment = value;
            postInvalidate();
            notifyUpdate();
        }
        postInvalidate();
    }

    /**
     * Colour does not affect the measured size, so only a redraw and a notification follow.
     */
    public final void setTextColor(int i) {
        if (this.textColor != i) {
            this.textColor = i;
            this.horizontalPaint.setColor(i);
            this.verticalPaint.setColor(this.textColor);
            postInvalidate();
            notifyUpdate();
        }
        postInvalidate();
    }

    public final void setOrientation(Orientation value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (this.orientation != value) {
            this.orientation = value;
            requestLayout();
            notifyUpdate();
        }
        postInvalidate();
    }

    /**
     * Converts a drag delta into a text-size scale instead of stretching the box. When |dx| > |dy|
     * the factor is 1 + dy / height; otherwise it is 1 + dx / width. For example, textSize 20,
     * width 100, dx 10 and dy 30 give a factor of 1.1 and a size of 22. The result is clamped
     * between the min and max text size. It does nothing while isUpdating() is true.
     */
    @Override
    public void resizeBy(float f, float f2) {
        if (isUpdating()) {
            return;
        }
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        float f3 = 1;
        applyTextSize(BindingAdapters.maxOf(getMinTextSize(), BindingAdapters.minOf(getMaxTextSize(), this.textSize * (Math.abs(f) > Math.abs(f2) ? (f2 / measuredHeight) + f3 : (f / measuredWidth) + f3))));
        // Re-measuring right away, instead of waiting for the requested layout, provides the new
        // size for the recentering offset on the next line.
        updateMeasuredSize();
        // Shifts by half the size change on each axis so the centre stays put. Growing from 100 to
        // 120 px wide moves the element 10 px left.
        postTranslate((measuredWidth - getMeasuredWidth()) / 2.0f, (measuredHeight - getMeasuredHeight()) / 2.0f);
    }

    /**
     * Sets an exact text size, then recenters on both axes in the same way as resizeBy, with no
     * clamping.
     */
    public final void setTextSizeAndRecenter(float f) {
        float measuredWidth = getMeasuredWidth();
        float measuredHeight = getMeasuredHeight();
        applyTextSize(f);
        updateMeasuredSize();
        postTranslate((measuredWidth - getMeasuredWidth()) / 2.0f, (measuredHeight - getMeasuredHeight()) / 2.0f);
    }

    /**
     * Derives the deltas from the requested size and applies the same scale-and-clamp rule as
     * resizeBy, with the size update written inline. Unlike resizeBy, it recenters only vertically
     * and has no isUpdating guard.
     */
    @Override
    public void setSize(int i, int i2) {
        float f = i - getMeasuredWidth();
        float f2 = i2 - getMeasuredHeight();
        float measuredWidth = getMeasuredWidth();
        float measuredHeight = getMeasuredHeight();
        float f3 = 1;
        float maxTextSize = BindingAdapters.maxOf(getMinTextSize(), BindingAdapters.minOf(getMaxTextSize(), this.textSize * (Math.abs(f) > Math.abs(f2) ? (f2 / measuredHeight) + f3 : (f / measuredWidth) + f3)));
        if (!(this.textSize == maxTextSize)) {
            this.textSize = maxTextSize;
            this.horizontalPaint.setTextSize(maxTextSize);
            this.verticalPaint.setTextSize(this.textSize);
            this.horizontalPaint.setStrokeWidth(strokeWidth());
            this.verticalPaint.setStrokeWidth(strokeWidth());
            requestLayout();
            notifyUpdate();
        }
        updateMeasuredSize();
        postTranslate(0.0f, (measuredHeight - getMeasuredHeight()) / 2.0f);
    }

    /**
     * The vertical paint is kept at 0 because the vertical drawing path spaces characters by
     * letterSpacing × textSize on its own.
     */
    public final void setLetterSpacing(float f) {
        if (!(this.letterSpacing == f)) {
            this.letterSpacing = f;
            this.horizontalPaint.setLetterSpacing(f);
            this.verticalPaint.setLetterSpacing(0.0f);
            requestLayout();
            notifyUpdate();
        }
        postInvalidate();
    }

    /**
     * Only the flag changes. The paint flag stays off because drawContent draws the underline
     * itself.
     */
    public final void setUnderline(boolean z) {
        if (this.underline != z) {
            this.underline = z;
            this.horizontalPaint.setUnderlineText(false);
            this.verticalPaint.setUnderlineText(false);
            requestLayout();
            notifyUpdate();
        }
        postInvalidate();
    }

    /**
     * For example, textSize 18 gives a stroke width of 0.9.
     */
    private final float strokeWidth() {
        return this.textSize * 0.05f;
    }

    /**
     * Single place where the text size and stroke width change together in both paints. An equal
     * size returns early, with no layout request and no notification.
     */
    private final void applyTextSize(float f) {
        if (this.textSize == f) {
            return;
        }
        this.textSize = f;
        this.horizontalPaint.setTextSize(f);
        this.verticalPaint.setTextSize(this.textSize);
        this.horizontalPaint.setStrokeWidth(strokeWidth());
        this.verticalPaint.setStrokeWidth(strokeWidth());
        requestLayout();
        notifyUpdate();
    }

    /**
     * Draws each newline-separated line using the size that updateMeasuredSize last set.
     * Save/restore keeps the rotation and other canvas changes from leaking to later drawing.
     */
    @Override
    public void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int i = this.orientation.ordinal();
        if (i != 0) {
            if (i != 1) {
                return;
            }
            // Vertical text: the canvas is rotated and each character is drawn on its own
            float f = this.lineSpacing - 1.0f;
            // After rotate(-90), coordinates below are in the rotated frame: the x argument sets a
            // column's position and y advances along the characters.
            canvas.save();
            canvas.rotate(-90.0f);
            List<String> split = StringsKt.split(this.text, new String[]{"\n"}, false, 0);
            // Height of one line of this paint, measured with no text, used as the step per
            // character and for line gaps.
            float b = TextMeasurer.measureHeight$default(this.verticalPaint, null, 0.0f, null, 7);
            // Letter spacing is in ems, so 0.1 at textSize 20 gives a 2 px gap. Half of that gap
            // is added before the first character.
            float f2 = this.letterSpacing * this.textSize;
            // Starts at the negated top-margin offset, because in the rotated frame distances on
            // that axis run in the negative direction.
            float measuredHeight = (-this.margins[1].floatValue()) * getMeasuredHeight();
            int size = split.size();
            int i2 = 0;
            while (i2 < size) {
                int i3 = i2 + 1;
                float d = TextMeasurer.measureRotatedTextHeight(this.verticalPaint, split.get(i2), 0.0f, null, 6);
                // Each column starts its measured extent d before the running offset.
                float f3 = (-d) + measuredHeight;
                String str2 = split.get(i2);
                float e = TextMeasurer.measureRotatedTextWidth(this.verticalPaint, str2, this.letterSpacing, null, 4);
                float alignedX;
                // Left and right alignment keep the side margin as a fraction of the measured
                // width; centre alignment ignores margins.
                switch (this.alignment.ordinal()) {
                    case 0:
                        alignedX = getMeasuredWidth() * this.margins[0].floatValue();
                        break;
                    case 1:
                        alignedX = (getMeasuredWidth() - e) / 2;
                        break;
                    case 2:
                        alignedX = (getMeasuredWidth() - e) - (this.margins[2].floatValue() * getMeasuredWidth());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                float f4 = f2 / 2;
                float f5 = f4 + alignedX;
                int length = str2.length();
                int i5 = 0;
                // Characters are drawn one at a time so they stack instead of running along a
                // baseline. Subtracting the negative ascent turns the top-of-cell position into a
                // baseline.
                while (i5 < length) {
                    int i6 = i5 + 1;
                    String character = String.valueOf(str2.charAt(i5));
                    TextPaint textPaint = this.verticalPaint;
                    Intrinsics.checkNotNullParameter(textPaint, "<this>");
                    canvas.drawText(character, f3, f5 + (-textPaint.getFontMetrics().ascent), this.verticalPaint);
                    if (this.underline) {
                        TextPaint textPaint2 = this.verticalPaint;
                        Intrinsics.checkNotNullParameter(textPaint2, "<this>");
                        // The underline sits one full character height (descent - ascent) below
                        // the cell top, moved down by half the stroke so the line is not clipped
                        // into the glyph.
                        float f6 = f5 + (textPaint2.getFontMetrics().descent - textPaint2.getFontMetrics().ascent) + (this.verticalPaint.getStrokeWidth() / 2.0f);
                        canvas.drawLine(f3, f6, f3 + d, f6, this.verticalPaint);
                    }
                    if (this.strikeThrough) {
                        TextPaint textPaint3 = this.verticalPaint;
                        Intrinsics.checkNotNullParameter(textPaint3, "<this>");
                        float f7 = f5 + ((textPaint3.getFontMetrics().descent - textPaint3.getFontMetrics().ascent) / 2);
                        float strokeWidth2 = f7 + (this.verticalPaint.getStrokeWidth() / 2.0f);
                        canvas.drawLine(f3, strokeWidth2, f3 + d, strokeWidth2, this.verticalPaint);
                    }
                    // Moves to the next cell by one line height plus the letter gap.
                    f5 = f2 + b + f5;
                    i5 = i6;
                }
                // The next column begins after this one's extent plus the extra gap (lineSpacing -
                // 1) × line height. With lineSpacing 1 there is no extra gap.
                measuredHeight = (-f) * b + f3;
                i2 = i3;
            }
            canvas.restore();
        } else {
            canvas.save();
            List<String> split2 = StringsKt.split(this.text, new String[]{"\n"}, false, 0);
            // Height of one line for horizontal text, used as the line pitch below.
            float b2 = TextMeasurer.measureHeight$default(this.horizontalPaint, null, 0.0f, null, 7);
            int size2 = split2.size();
            int i7 = 0;
            while (i7 < size2) {
                int i8 = i7 + 1;
                float c = TextMeasurer.measureTextWidth(this.horizontalPaint, split2.get(i7), null, 2);
                float measuredWidth;
                // Same alignment rule as the vertical path, applied to each line's own width.
                switch (this.alignment.ordinal()) {
                    case 0:
                        measuredWidth = this.margins[0].floatValue() * getMeasuredWidth();
                        break;
                    case 1:
                        measuredWidth = (getMeasuredWidth() - c) / 2;
                        break;
                    case 2:
                        measuredWidth = (getMeasuredWidth() - c) - (this.margins[2].floatValue() * getMeasuredWidth());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                String str3 = split2.get(i7);
                // The top of line i is lineSpacing × lineHeight × i plus the top margin fraction
                // of the height. For example, lineSpacing 1.5, line height 20 and i = 2 give 60 px
                // plus the margin.
                float floatValue = (this.lineSpacing * b2 * i7) + (this.margins[1].floatValue() * getMeasuredHeight());
                TextPaint textPaint4 = this.horizontalPaint;
                Intrinsics.checkNotNullParameter(textPaint4, "<this>");
                canvas.drawText(str3, measuredWidth, floatValue + (-textPaint4.getFontMetrics().ascent), this.horizontalPaint);
                if (this.underline) {
                    TextPaint textPaint5 = this.horizontalPaint;
                    Intrinsics.checkNotNullParameter(textPaint5, "<this>");
                    // The underline goes at the bottom of the line cell, offset by half the stroke
                    // width. The strike line below goes at the cell's middle.
                    float f8 = floatValue + (textPaint5.getFontMetrics().descent - textPaint5.getFontMetrics().ascent);
                    float strokeWidth3 = f8 + (this.horizontalPaint.getStrokeWidth() / 2.0f);
                    canvas.drawLine(measuredWidth, strokeWidth3, measuredWidth + c, strokeWidth3, this.horizontalPaint);
                }
                if (this.strikeThrough) {
                    TextPaint textPaint6 = this.horizontalPaint;
                    Intrinsics.checkNotNullParameter(textPaint6, "<this>");
                    float f9 = floatValue + ((textPaint6.getFontMetrics().descent - textPaint6.getFontMetrics().ascent) / 2);
                    float strokeWidth4 = f9 + (this.horizontalPaint.getStrokeWidth() / 2.0f);
                    canvas.drawLine(measuredWidth, strokeWidth4, measuredWidth + c, strokeWidth4, this.horizontalPaint);
                }
                i7 = i8;
            }
            canvas.restore();
        }
    }
}
