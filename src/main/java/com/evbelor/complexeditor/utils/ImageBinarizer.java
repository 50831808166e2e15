/*
 * Kotlin-style default-argument bridges that fill omitted arguments according to mask bits. They
 * check for nulls and then hand the bitmap to the native Converter methods.
 */
package com.evbelor.complexeditor.utils;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class ImageBinarizer {

    // bitmap to binary with bitmap's config by OTSU or the adaptive MEAN, GAUSSIAN methods
    public static Bitmap binarize$default(
            Bitmap this_binarize, Bitmap.Config config, ThresholdMethod method, int mask)
    {
        // Mask bit 2 means config was omitted, so the source bitmap's own config is used. Bit 4
        // means method was omitted, so OTSU is used.
        if ((mask & 2) != 0)
            config = this_binarize.getConfig();
        if ((mask & 4) != 0)
            method = ThresholdMethod.OTSU;
        Intrinsics.checkNotNullParameter(this_binarize, "bitmap");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(method, "method");
        // OTSU has its own native entry. MEAN and GAUSSIAN share the adaptive entry and are told
        // apart by getValue(), which is 0 or 1.
        return method == ThresholdMethod.OTSU ?
            Converter.INSTANCE.nativeConvertImageToBinaryByOTSU(this_binarize, config) :
            Converter.INSTANCE.nativeConvertImageToBinaryByAdaptive(this_binarize, config, method.getValue());
    }

    // bitmap to dithered bitmap with bitmap's config
    public static Bitmap ditherFloyd$default(
            Bitmap this_ditherFloyd, Bitmap.Config config, int mask)
    {
        // Mask bit 2 means config was omitted, so it falls back to the source bitmap's config.
        if ((mask & 2) != 0)
            config = this_ditherFloyd.getConfig();
        Intrinsics.checkNotNullParameter(this_ditherFloyd, "bitmap");
        Intrinsics.checkNotNullParameter(config, "config");
        return Converter.INSTANCE.nativeConvertImageToFloyd(this_ditherFloyd, config);
    }
}
