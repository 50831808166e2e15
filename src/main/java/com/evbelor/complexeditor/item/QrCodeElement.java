/*
 * QR code element that encodes its content text into a bitmap through BarcodeEncoder and draws
 * that bitmap stretched to the element's size. The bitmap is built at the screen's pixel width,
 * with a height that keeps the element's aspect ratio. Changing the content or format re-renders
 * the bitmap, and so do size changes and the end of a touch gesture. Encoding failures produce a
 * blank bitmap instead of an exception, and getGroup builds an independent copy.
 */
package com.evbelor.complexeditor.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.evbelor.complexeditor.element.base.ElementView;
import com.evbelor.complexeditor.utils.BarcodeEncoder;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.Charsets;

public final class QrCodeElement extends ElementView {

    public QrCodeElement(Context context) {
        super(context);
        // Screen pixel size: width is the render width, and both values cap the element at twice
        // the screen.
        this.width = context.getResources().getDisplayMetrics().widthPixels;
        this.height = context.getResources().getDisplayMetrics().heightPixels;
        this.matrix = new Matrix();
        this.content = "QRCode";
        this.format = QrFormat.QR_CODE;
        // Called after content and format are assigned, since rendering reads both.
        renderBitmap();
        setMaxWidth(width * 2);
        setMaxHeight(height * 2);
    }

    public enum QrFormat {
        QR_CODE(BarcodeFormat.QR_CODE);

        private final BarcodeFormat zxingFormat;

        QrFormat(BarcodeFormat zxingFormat) {
            this.zxingFormat = zxingFormat;
        }

        public final BarcodeFormat getZxingFormat() {
            return zxingFormat;
        }
    }

    private Bitmap bitmap;
    private QrFormat format;
    private final Matrix matrix;
    private String content;
    private final int width;
    private final int height;

    public final QrFormat getFormat() {
        return format;
    }

    public final void setFormat(QrFormat value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Re-renders only when the value really changes.
        if (format != value) {
            format = value;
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

    @Override
    public void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Bitmap current = this.bitmap;
        if (current != null) {
            // Stretches the render-sized bitmap to the element's current size on each axis.
            matrix.setScale(((float) getElementWidth()) / ((float) current.getWidth()), ((float) getElementHeight()) / ((float) current.getHeight()));
            canvas.drawBitmap(current, this.matrix, null);
        }
    }

    @Override
    public boolean handleTouch(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        boolean handleTouch = super.handleTouch(motionEvent);
        // Action 1 is ACTION_UP: after a gesture ends, the bitmap is rebuilt for the element's new
        // proportions, unless an update is in progress.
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
        // Height follows the element's aspect ratio at screen width, for example a 1080 screen and
        // a 300x300 element give a 1080x1080 bitmap.
        int targetHeight = MathKt.roundToInt(((float) width) * (((float) getElementHeight()) / ((float) getElementWidth())));
        int targetWidth = width;
        String codeContent = content;
        BarcodeFormat zxingFormat = format.getZxingFormat();
        Intrinsics.checkNotNullParameter(codeContent, "content");
        Intrinsics.checkNotNullParameter(zxingFormat, "codeType");
        try {
            BarcodeEncoder barcodeEncoder = BarcodeEncoder.INSTANCE;
            // Margin 0 lets the code fill the whole bitmap, and UTF-8 lets non-ASCII content be
            // encoded.
            result = barcodeEncoder.encodeToBitmap(codeContent, zxingFormat, targetWidth, targetHeight, MapsKt.mapOf(new Pair[]{new Pair(EncodeHintType.MARGIN, 0), new Pair(EncodeHintType.CHARACTER_SET, Charsets.UTF_8)}));
        } catch (Throwable e) {
            // Any encoding failure, such as content too long for a QR code, yields a transparent
            // bitmap of the same size.
            Bitmap createBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "{\n            Bitmap.cre\u2026nfig.ARGB_8888)\n        }");
            result = createBitmap;
        }
        this.bitmap = result;
        postInvalidate();
        notifyUpdate();
    }

    @Override
    public ElementView getGroup() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        QrCodeElement qrCodeElement = new QrCodeElement(context);
        qrCodeElement.onRestoreInstanceState(onSaveInstanceState());
        qrCodeElement.setSize(getElementWidth(), getElementHeight());
        qrCodeElement.moveTo(getTranslationX(), getTranslationY());
        qrCodeElement.setContent(this.content);
        qrCodeElement.setFormat(this.format);
        qrCodeElement.getCoverLayer().copyFrom(getCoverLayer());
        qrCodeElement.setRotation(getRotation());
        return qrCodeElement;
    }
}
