/*
 * Holds a single instance whose nativeScale passes a bitmap, the target size and a config to the
 * native "scaler" library. The library is loaded once, when the class initializes.
 */
package com.evbelor.complexeditor.utils;

import android.graphics.Bitmap;

public final class Scaler {
    public static final Scaler INSTANCE = new Scaler();

    static {
        System.loadLibrary("scaler");
    }

    private Scaler() {}

    public final native Bitmap nativeScale(Bitmap bitmap, int new_width, int new_height, Bitmap.Config config);
}
