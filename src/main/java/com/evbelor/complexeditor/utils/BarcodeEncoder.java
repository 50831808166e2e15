/*
 * Turns a string into a ZXing bit matrix through encodeMatrix and paints it into an ARGB_8888
 * bitmap, with set modules opaque black and the rest transparent. encodeToBitmap keeps the matrix
 * exactly as the writer made it. encodeToBitmap$default trims the blank columns on the left and
 * right, then stretches the trimmed image back to the matrix width. Both reach the writer only
 * through encodeMatrix, so a WriterException reaches callers without being declared.
 */
package com.evbelor.complexeditor.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Helper class to encode strings into various barcode types, like a QR code or a standard
 * barcode, and get the bitmap of the result.
 */
public final class BarcodeEncoder {
    // opaque black for set modules, fully transparent white for the rest
    private static final int BLACK = 0xFF000000;
    private static final int WHITE = 0x00FFFFFF;

    /**
     * Shared instance for callers; the private constructor below keeps it the only one.
     */
    public static final BarcodeEncoder INSTANCE = new BarcodeEncoder();
    private BarcodeEncoder() {}

    /**
     * Encode a barcode string into a bitmap
     * @param contents       content to encode
     * @param format         barcode format
     * @param width          requested width
     * @param height         requested height
     * @param hints          map to set bit matrix parameters
     * @return bitmap
     */
    public final Bitmap encodeToBitmap(String contents, BarcodeFormat format, int width,
                                       int height, Map<EncodeHintType, ?> hints) {
        // The bitmap is sized from the matrix the writer returns, not from the requested width and
        // height, because the writer decides the final module layout.
        BitMatrix matrix = encodeMatrix(contents, format, width, height, hints);
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            // Pixels are row-major, so (x, y) sits at y * matrixWidth + x, which matches the
            // stride given to setPixels below.
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        // Scaling to the matrix's own dimensions leaves the size unchanged.
        return Bitmap.createScaledBitmap(bitmap, matrixWidth, matrixHeight, true);
    }

    /**
     * 编码条码，去掉左右两侧的空白列后再缩放回原矩阵宽度；hints 默认边距为0
     */
    public static Bitmap encodeToBitmap$default(BarcodeEncoder encoder, String contents, BarcodeFormat format, int width,
                                               int height, Map hints, int mask) {
        // Mask bit 0x10 marks hints as defaulted, and the default is a map with MARGIN 0 so the
        // writer adds no quiet zone. Any hints argument is discarded in that case.
        if ((mask & 0x10) != 0) {
            hints = MapsKt.mapOf(new Pair<>(EncodeHintType.MARGIN, 0));
        }
        BitMatrix matrix = encoder.encodeMatrix(contents, format, width, height, hints);
        int width2 = matrix.getWidth();
        int height2 = matrix.getHeight();
        int widthFront = 0;
        int widthBack = 0;
        boolean foundFront = false;
        boolean foundBack = false;
        // Each pass checks column x from the left and its mirror width2 - x - 1 from the right,
        // and counts blank columns until a set module turns up. For example, with width 10 and set
        // modules only in columns 2 to 7, widthFront and widthBack both end at 2 and the loop
        // stops at x = 3.
        for (int x = 0; x < width2; x++) {
            if (foundFront && foundBack) {
                break;
            }
            for (int y = 0; y < height2; y++) {
                foundFront |= matrix.get(x, y);
                foundBack |= matrix.get(width2 - x - 1, y);
            }
            if (!foundFront) {
                widthFront++;
            }
            if (!foundBack) {
                widthBack++;
            }
        }
        // In the example above, croppedWidth is 10 - 2 - 2 = 6.
        int croppedWidth = width2 - widthFront - widthBack;

        int[] pixels = new int[croppedWidth * height2];
        for (int y = 0; y < height2; y++) {
            int offset = y * croppedWidth;
            for (int x = 0; x < croppedWidth; x++) {
                // Offsetting by widthFront reads only the window between the blank edge columns.
                pixels[offset + x] = matrix.get(x + widthFront, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(croppedWidth, height2, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, croppedWidth, 0, 0, croppedWidth, height2);
        // Passing false turns off filtering, so the stretch back to width2 keeps hard module edges
        // and does not blur them into grey.
        return Bitmap.createScaledBitmap(bitmap, width2, height2, false);
    }

    /**
     * A new writer is created for each call. Non-WriterException failures are wrapped in a
     * WriterException, so callers see a single exception type.
     */
    private BitMatrix encodeMatrix(String text, BarcodeFormat format, int width,
                                   int height, Map<EncodeHintType, ?> hints) {
        BitMatrix matrix;
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            matrix = writer.encode(text, format, width, height, hints);
        } catch (WriterException iae) {
            throw sneakyThrow(iae);
        } catch (Exception ex) {
            throw sneakyThrow(new WriterException(ex));
        }
        return matrix;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the checked throwable escape unchanged. The RuntimeException return
        // type lets callers write "throw sneakyThrow(...)" so the compiler treats that path as
        // ending there.
        throw (T) thrown;
    }
}
