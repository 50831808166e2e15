/*
 * Image element that shows a source bitmap through a named filter chosen from a static registry.
 * Setting the source stores a private copy. The chosen filter then runs on a further copy to
 * produce the filtered bitmap, and that result is scaled to the element size for drawing. A change
 * of source or filter name repeats the whole chain, while a change of size only rescales. A touch
 * released close to the bottom-left handle is reported to the tap listener.
 */
package com.evbelor.complexeditor.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

import com.evbelor.complexeditor.element.base.ElementView;
import com.evbelor.complexeditor.utils.Converter;
import com.evbelor.complexeditor.utils.ImageBinarizer;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class ImageFilterElement extends ElementView {
    /**
     * One registry shared by every instance and keyed by filter name; a name that is not a key,
     * such as the default "Origin", shows an unfiltered copy.
     */
    private static LinkedHashMap<String, BitmapFilter> filters = new LinkedHashMap<>(MapsKt.mapCapacity(3));

    public ImageFilterElement(Context context) {
        super(context);
        this.width = context.getResources().getDisplayMetrics().widthPixels;
        this.height = context.getResources().getDisplayMetrics().heightPixels;
        this.matrix = new Matrix();
        this.filterName = "Origin";
        setMaxWidth(width * 2);
        setMaxHeight(height * 2);
        getCoverLayer().withCornerMask(15);
    }

    static {
        MapsKt.putAll(filters, new Pair[]{new Pair("Binary", new BitmapFilter.BinaryFilter()), new Pair("Floyd", new BitmapFilter.FloydFilter()), new Pair("Gray", new BitmapFilter.GrayFilter())});
    }

    private Bitmap source;

    private Bitmap scaled;
    private final int width;
    private final int height;
    private final Matrix matrix;
    private String filterName;

    public final Bitmap getSource() {
        return source;
    }

    private Bitmap filtered;

    private OnTapListener listener;

    /**
     * Stores a mutable ARGB_8888 copy, so later changes to the caller's bitmap do not reach this
     * element.
     */
    public final void setSource(Bitmap bitmap) {
        Bitmap copy;
        if (bitmap == null) {
            copy = null;
        } else {
            copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        // A fresh copy is a new object, so a non-null source always re-runs the filter; only null
        // replacing null is skipped.
        if (!Intrinsics.areEqual(source, copy)) {
            source = copy;
            applyFilter();
        }
    }

    public final String getFilterName() {
        return filterName;
    }

    public final void setFilterName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!Intrinsics.areEqual(filterName, value)) {
            filterName = value;
            applyFilter();
        }
    }

    public final ImageFilterElement setListener(OnTapListener onTapListener) {
        listener = onTapListener;
        return this;
    }

    @Override
    public void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Bitmap bitmap = this.scaled;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }

    private void applyFilter() {
        // Locks on the element, so concurrent filter runs cannot interleave their updates to the
        // filtered and scaled bitmaps.
        synchronized (this) {
            Bitmap result = null;
            if (filters.get(filterName) != null) {
                BitmapFilter bitmapFilter = filters.get(filterName);
                if (bitmapFilter != null) {
                    Bitmap original = source;
                    if (original != null) {
                        // The filter gets a copy, so the stored source stays unfiltered and the
                        // filter can be switched later.
                        result = original.copy(Bitmap.Config.ARGB_8888, true);
                    }
                    // If a registered filter is chosen but there is no source, the method returns
                    // here, leaving the previous images and sending no notification.
                    if (result == null) {
                        return;
                    }
                    result = bitmapFilter.filter(result);
                }
            } else {
                // Unregistered name: the result is a plain copy, or null when there is no source,
                // which clears the displayed image.
                Bitmap original = source;
                if (original != null) {
                    result = original.copy(Bitmap.Config.ARGB_8888, true);
                }
            }
            if (!Intrinsics.areEqual(filtered, result)) {
                filtered = result;
                postInvalidate();
            }
            // Runs unconditionally, since the filtered bitmap may have been replaced above.
            rescale();
            notifyUpdate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rescales only when the size actually changed, avoiding a new scaled bitmap on layouts
        // that keep the same size.
        if (!(w == oldw && h == oldh)) {
            rescale();
        }
    }

    @Override
    protected void removeFromParentIfCorner(PointF upPoint, ActionType action, ElementMeasure elementMeasure) {
        Intrinsics.checkNotNullParameter(upPoint, "upPoint");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(elementMeasure, "elementMeasure");
        super.removeFromParentIfCorner(upPoint, action, elementMeasure);
        // A release near the bottom-left handle counts as a tap on it
        if (action == ActionType.ACTION_POINT_LB && HPRTAndroidSDK.BindingAdapters.distance(upPoint, elementMeasure.getBottomLeft()) <= getCoverLayer().getCornerSize()) {
            OnTapListener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onTapped(this);
            }
        }
    }

    private void rescale() {
        Bitmap bitmap;
        Bitmap current = this.filtered;
        if (current == null) {
            bitmap = null;
        } else {
            // Scales to the element's exact size with filtering, so drawing needs no extra matrix
            // transform.
            bitmap = Bitmap.createScaledBitmap(current, getElementWidth(), getElementHeight(), true);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(this, width, height, filter)");
        }
        if (!Intrinsics.areEqual(scaled, bitmap)) {
            scaled = bitmap;
            postInvalidate();
        }
    }

    /**
     * Takes a bitmap and returns the filtered bitmap; callers pass a copy, so implementations may
     * work on it in place.
     */
    public interface BitmapFilter {
        Bitmap filter(Bitmap origin);

        final class BinaryFilter implements BitmapFilter {
            @Override
            public Bitmap filter(Bitmap origin) {
                Intrinsics.checkNotNullParameter(origin, "origin");
                // Turns the image into black and white through ImageBinarizer.
                return ImageBinarizer.binarize$default(origin, null, null, 6);
            }
        }

        final class FloydFilter implements BitmapFilter {
            @Override
            public Bitmap filter(Bitmap origin) {
                Intrinsics.checkNotNullParameter(origin, "origin");
                // Turns the image into black and white with Floyd dithering through
                // ImageBinarizer.
                return ImageBinarizer.ditherFloyd$default(origin, null, 2);
            }
        }

        final class GrayFilter implements BitmapFilter {
            @Override
            public Bitmap filter(Bitmap origin) {
                Intrinsics.checkNotNullParameter(origin, "origin");
                // The gray conversion is given the input's own pixel config.
                Bitmap.Config config = origin.getConfig();
                Intrinsics.checkNotNullExpressionValue(config, "fun convertBitmapToGray(\u2026ageToGray(bitmap, config)");
                return Converter.INSTANCE.nativeConvertImageToGray(origin, config);
            }
        }
    }

    public interface OnTapListener {
        void onTapped(ImageFilterElement imageFilterElement);
    }

    @Override
    public ElementView getGroup() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageFilterElement imageFilterElement = new ImageFilterElement(context);
        imageFilterElement.onRestoreInstanceState(onSaveInstanceState());
        Bitmap bitmap = this.source;
        imageFilterElement.setSource(bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true));
        imageFilterElement.setFilterName(this.filterName);
        imageFilterElement.setSize(getElementWidth(), getElementHeight());
        imageFilterElement.moveTo(getTranslationX(), getTranslationY());
        imageFilterElement.getCoverLayer().copyFrom(getCoverLayer());
        imageFilterElement.setRotation(getRotation());
        return imageFilterElement;
    }
}
