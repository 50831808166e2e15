package com.evbelor.complexeditor.utils;

import android.graphics.Bitmap;

public final class Converter {
    public static final Converter INSTANCE = new Converter();
    static {
        // Every native method below resolves only after this library loads, which happens once on
        // first class initialization; a missing library fails that initialization.
        System.loadLibrary("converter");//导入图像原生处理的library
    }
    private Converter() {}

    // bitmap to binary by OTSU method with bitmap's config
    public final native Bitmap nativeConvertImageToBinaryByOTSU(Bitmap bitmap, Bitmap.Config config);

    // bitmap to binary by MEAN and GAUSSIAN adaptive methods with bitmap's config
    public final native Bitmap nativeConvertImageToBinaryByAdaptive(Bitmap bitmap, Bitmap.Config config, int method);

    // bitmap to grayscale with bitmap's config
    public final native Bitmap nativeConvertImageToGray(Bitmap bitmap, Bitmap.Config config);

    // bitmap to bitmap by Floyd algorithm with bitmap's config
    public final native Bitmap nativeConvertImageToFloyd(Bitmap bitmap, Bitmap.Config config);

    // sharpened bitmap with bitmap's config
    public final native Bitmap nativeSharpen(Bitmap bitmap, Bitmap.Config config);

}
