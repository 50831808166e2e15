/*
 * Holds one bitmap and hands it out as is or as a drawable, and on request copies it into a new
 * mutable bitmap of the same config.
 */
package com.evbelor.complexeditor.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapWrapper {

    private final Bitmap bitmap;

    public BitmapWrapper(Bitmap src) {
        this.bitmap = src;
    }

    public final BitmapWrapper copy() {
        Bitmap src = this.bitmap;
        // true asks for a mutable copy.
        Bitmap copied = src.copy(src.getConfig(), true);
        return new BitmapWrapper(copied);
    }

    public final BitmapDrawable toDrawable(Context context) {
        return new BitmapDrawable(context.getResources(), this.bitmap);
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }
}
