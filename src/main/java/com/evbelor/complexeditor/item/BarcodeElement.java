/*
 * Barcode element that encodes its content text into a bitmap through BarcodeEncoder and draws
 * that bitmap stretched to the element's current size. The bitmap is built at the screen's pixel
 * width, with a height that keeps the element's aspect ratio. The human-readable text can be
 * placed above the bars, below them, or left out. Changing the content, format or text position
 * re-renders the bitmap, and so do a size change and the end of a touch gesture. Any encoding
 * failure leaves a blank bitmap instead of throwing, and getGroup builds an independent copy.
 */
package com.evbelor.complexeditor.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;

import com.google.zxing.BarcodeFormat;
import com.evbelor.complexeditor.element.base.ElementView;
import com.evbelor.complexeditor.utils.BarcodeEncoder;
import com.evbelor.complexeditor.utils.TextMeasurer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class BarcodeElement extends ElementView {
    /**
     * Shared by all barcode elements and read only in the constructor, so it must be set before
     * elements are created; existing elements keep the typeface they started with.
     */
    private static Typeface defaultTypeface;
    public static final Companion Companion = new Companion(null);

    public BarcodeElement(Context context) {
        super(context);
        // Screen pixel size: width is the fixed render width for the bitmap, and both values cap
        // the element size at twice the screen.
        this.width = context.getResources().getDisplayMetrics().widthPixels;
        this.height = context.getResources().getDisplayMetrics().heightPixels;
        this.paint = new TextPaint();
        this.matrix = new Matrix();
        this.content = "Barcode";
        this.codeFormat = CodeType.CODE_128;
        this.typeface = defaultTypeface;
        this.textPosition = TextPosition.DOWN;
        setMaxWidth(width * 2);
        setMaxHeight(height * 2);
        paint.setAntiAlias(true);
        paint.setTypeface(typeface);
        // Must run after every field above is assigned, because rendering reads the content,
        // format, text position and typeface.
        renderBitmap();
    }

    public enum CodeType {
        /**
         * Each constant carries the zxing format that is passed to the encoder.
         */
        CODE_128(BarcodeFormat.CODE_128), EAN_13(BarcodeFormat.EAN_13);

        private final BarcodeFormat zxingFormat;

        CodeType(BarcodeFormat zxingFormat) {
            this.zxingFormat = zxingFormat;
        }

        public final BarcodeFormat getZxingFormat() {
            return zxingFormat;
        }
    }

    public enum TextPosition {
        NONE, UPON, DOWN
    }

    public static final void setDefaultTypeface(Typeface typeface) {
        defaultTypeface = typeface;
    }

    private Bitmap bitmap;

    private CodeType codeFormat;
    private final Matrix matrix;
    private TextPosition textPosition;
    private final TextPaint paint;
    private String content;
    private Typeface typeface;
    private final int width;
    private final int height;

    public final CodeType getCodeFormat() {
        return codeFormat;
    }

    public final void setCodeFormat(CodeType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Re-renders only on a real change, so setting the same format again does no encoding
        // work.
        if (codeFormat != value) {
            codeFormat = value;
            renderBitmap();
        }
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!Intrinsics.areEqual(content, value)) {
            content = value;
            renderBitmap();
        }
    }

    public final TextPosition getTextPosition() {
        return textPosition;
    }

    public final void setTextPosition(TextPosition value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (textPosition != value) {
            textPosition = value;
            renderBitmap();
        }
    }

    @Override
    public void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Bitmap current = this.bitmap;
        if (current != null) {
            // Stretches the render-sized bitmap onto the element's size, for example a 1080x540
            // bitmap in a 300x150 element gives a scale of about 0.278 on both axes.
            matrix.setScale(((float) getElementWidth()) / ((float) current.getWidth()), ((float) getElementHeight()) / ((float) current.getHeight()));
            canvas.drawBitmap(current, matrix, null);
        }
    }

    @Override
    public boolean handleTouch(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        boolean handleTouch = super.handleTouch(motionEvent);
        // Action 1 is ACTION_UP: once a drag or resize gesture ends, the bitmap is rebuilt for the
        // new aspect ratio, unless an update is already in progress.
        if (motionEvent.getActionMasked() == 1 && !isUpdating()) {
            renderBitmap();
            postInvalidate();
        }
        return handleTouch;
    }

    @Override
    public void onElementSizeChanged(int newWidth, int newHeight) {
        renderBitmap();
    }

    private final void renderBitmap() {
        Bitmap result;
        // The element's aspect ratio drives the bitmap height, for example an element of 400x200
        // on a 1080-pixel-wide screen gives ratio 0.5 and a 1080x540 bitmap.
        float ratio = ((float) getElementHeight()) / ((float) getElementWidth());
        int targetWidth = width;
        int targetHeight = MathKt.roundToInt(((float) targetWidth) * ratio);
        // One fifth of the bitmap height is the starting size, 108 in the example above; the text
        // branches then pass it through TextMeasurer.fitTextSize against the bitmap width.
        paint.setTextSize(((float) targetHeight) / 5.0f);
        paint.setTypeface(typeface);
        String codeContent = content;
        BarcodeFormat zxingFormat = codeFormat.getZxingFormat();
        TextPosition position = textPosition;
        try {
            switch (position) {
                case NONE:
                    // No text: the barcode fills the whole bitmap.
                    result = BarcodeEncoder.encodeToBitmap$default(BarcodeEncoder.INSTANCE, codeContent, zxingFormat, targetWidth, targetHeight, null, 16);
                    break;
                case UPON: {
                    // Text on top, barcode drawn below the text line
                    paint.setTextSize(TextMeasurer.fitTextSize(codeContent, paint, targetWidth));
                    // The text line's height is taken out of the bitmap height, and the barcode
                    // gets the remainder, so both fit without overlapping.
                    float textHeight = TextMeasurer.measureHeight$default(paint, null, 0.0f, null, 7);
                    // Centres the text horizontally inside the bitmap width.
                    float textX = (((float) targetWidth) - paint.measureText(codeContent)) / 2;
                    result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(result);
                    Bitmap code = BarcodeEncoder.encodeToBitmap$default(BarcodeEncoder.INSTANCE, codeContent, zxingFormat, targetWidth,
                            MathKt.roundToInt(((float) targetHeight) - textHeight), null, 16);
                    // A baseline at minus the ascent puts the tops of the glyphs at the top edge.
                    canvas.drawText(codeContent, textX, -paint.getFontMetrics().ascent, paint);
                    // The bars start just under the text, for example with height 540 and text
                    // height 100 they are 440 tall and drawn from y 100.
                    canvas.drawBitmap(code, 0.0f, textHeight, null);
                    break;
                }
                case DOWN: {
                    // Barcode on top, text drawn along the bottom edge
                    paint.setTextSize(TextMeasurer.fitTextSize(codeContent, paint, targetWidth));
                    float textHeight = TextMeasurer.measureHeight$default(paint, null, 0.0f, null, 7);
                    float textX = (((float) targetWidth) - paint.measureText(codeContent)) / 2;
                    result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(result);
                    canvas.drawBitmap(BarcodeEncoder.encodeToBitmap$default(BarcodeEncoder.INSTANCE, codeContent, zxingFormat, targetWidth,
                            MathKt.roundToInt(((float) targetHeight) - textHeight), null, 16), 0.0f, 0.0f, null);
                    // A baseline at the height minus the descent keeps the descenders on the
                    // bottom edge, under the bars, which were drawn at the top with the reduced
                    // height.
                    canvas.drawText(codeContent, textX, ((float) targetHeight) - paint.getFontMetrics().descent, paint);
                    break;
                }
                default:
                    // Not reached for the three declared positions.
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Throwable e) {
            result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(result, "createBitmap(width, heig\u2026 Bitmap.Config.ARGB_8888)");
        }
        // The new bitmap replaces the old one, then a redraw and an update notification follow.
        this.bitmap = result;
        postInvalidate();
        notifyUpdate();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public ElementView getGroup() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        BarcodeElement barcodeElement = new BarcodeElement(context);
        barcodeElement.onRestoreInstanceState(onSaveInstanceState());
        barcodeElement.setSize(getElementWidth(), getElementHeight());
        barcodeElement.moveTo(getTranslationX(), getTranslationY());
        barcodeElement.setContent(content);
        barcodeElement.setCodeFormat(codeFormat);
        barcodeElement.setTextPosition(textPosition);
        barcodeElement.getCoverLayer().copyFrom(getCoverLayer());
        barcodeElement.setRotation(getRotation());
        return barcodeElement;
    }
}
