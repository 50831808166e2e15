/*
 * Text element that shows a point in time formatted with a SimpleDateFormat pattern. Both the
 * pattern setter and the timestamp setter format the stored timestamp and push the result into the
 * inherited text through setText. One mutable Date is reused for every formatting call. Formatting
 * uses the device's default locale and time zone, which are read when the formatter is built.
 */
package com.evbelor.complexeditor.item;

import android.content.Context;

import com.evbelor.complexeditor.graphics.BitmapWrapper;
import com.evbelor.complexeditor.graphics.FontInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateElement extends TextElement {
    /**
     * Shared default for every new date element; it is read only in the constructor, so changing
     * it does not affect existing elements.
     */
    private static String defaultPattern = "yyyy-MM-dd HH:mm:ss";
    public static final Companion Companion = new Companion(null);
    /**
     * A single Date whose time is overwritten before each format call, instead of allocating one
     * per call.
     */
    private final Date date = new Date(System.currentTimeMillis());

    public DateElement(Context context) {
        super(context);
        // The formatter must exist before setTimestamp runs below, because that call formats
        // straight away.
        this.formatter = new SimpleDateFormat(defaultPattern, Locale.getDefault());
        this.pattern = defaultPattern;
        this.timestamp = System.currentTimeMillis();
        // Produces the initial text, so a new element shows the current time in the default
        // pattern.
        setTimestamp(System.currentTimeMillis());
    }

    public static final void setDefaultPattern(String pattern) {
        defaultPattern = pattern;
    }

    private SimpleDateFormat formatter;
    private String pattern;
    private long timestamp;

    public final String getPattern() {
        return pattern;
    }

    /**
     * Always rebuilds the formatter and reformats, even for an unchanged pattern, and sends an
     * update notification, which setTimestamp does not do.
     */
    public final void setPattern(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        pattern = value;
        SimpleDateFormat newFormatter = new SimpleDateFormat(value, Locale.getDefault());
        formatter = newFormatter;
        SimpleDateFormat currentFormatter = formatter;
        Date currentDate = date;
        // The stored timestamp is reformatted with the new pattern, for example timestamp 0 with
        // "yyyy-MM-dd" gives "1970-01-01" when the default time zone is UTC.
        currentDate.setTime(timestamp);
        String format = currentFormatter.format(currentDate);
        Intrinsics.checkNotNullExpressionValue(format, "format.format(mDate.also { it.time = timestamp })");
        setText(format);
        notifyUpdate();
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(long value) {
        timestamp = value;
        SimpleDateFormat currentFormatter = formatter;
        Date currentDate = date;
        currentDate.setTime(value);
        String format = currentFormatter.format(currentDate);
        Intrinsics.checkNotNullExpressionValue(format, "format.format(mDate.also { it.time = value })");
        setText(format);
    }

    @Override
    public DateElement getGroup() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        DateElement dateElement = new DateElement(context);
        dateElement.onRestoreInstanceState(onSaveInstanceState());
        BitmapWrapper backgroundImage = getBackgroundImage();
        // The background image is copied, and a missing background stays null.
        dateElement.setBackgroundImage(backgroundImage == null ? null : backgroundImage.copy());
        dateElement.setTextSize(getTextSize());
        dateElement.moveTo(getTranslationX(), getTranslationY());
        dateElement.setTextColor(getTextColor());
        // The new element receives a copy of the typeface info, not the same object.
        dateElement.setTypeface(FontInfo.copy$default(getTypeface(), null, null, 3));
        dateElement.setOrientation(getOrientation());
        dateElement.setAlignment(getAlignment());
        dateElement.setLetterSpacing(getLetterSpacing());
        dateElement.setLineSpacing(getLineSpacing());
        dateElement.setBold(isBold());
        dateElement.setItalic(isItalic());
        dateElement.setUnderline(isUnderline());
        dateElement.setStrikeThrough(isStrikeThrough());
        // The four margin values are passed in the order getMargins returns them.
        dateElement.setMargins(getMargins()[0], getMargins()[1], getMargins()[2], getMargins()[3]);
        dateElement.setPattern(pattern);
        dateElement.setTimestamp(timestamp);
        dateElement.getCoverLayer().copyFrom(getCoverLayer());
        dateElement.setRotation(getRotation());
        return dateElement;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
