/*
 * Describes a text element of a template built from a timestamp and a format string, with
 * position, rotation, size, text styling (size, color, font, orientation, alignment, spacing and
 * five boolean flags), an optional background source and four text-area margin ratios. Instances
 * are immutable and Parcelable: writeToParcel serializes the 24 fields in declaration order, and
 * the nested Creator passes them back to the constructor in the same order. equals and hashCode
 * cover every field. Of the three reference fields, backgroundSrc is the only one allowed to be
 * null.
 */
package com.evbelor.hmark.toc.model.bean.template.item;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class TemplateDate implements ITemplateElement {

    private final float x;
    private final float y;
    private final float rotation;
    /**
     * Written with writeLong and compared with !=. hashCode folds it with Long.hashCode, which
     * XORs its high and low 32-bit halves: 4294967301 (high 1, low 5) contributes 1 ^ 5 = 4.
     */
    private final long timestamp;
    /**
     * Non-null: the constructor checks it, and hashCode calls its hashCode without a guard.
     */
    private final String timeFormat;
    private final float textSize;
    /**
     * Kept as a plain int and never range-checked; it is compared, hashed and parcelled as is.
     */
    private final int textColor;
    private final float width;
    private final float height;
    /**
     * Non-null for the same reason as timeFormat: it is checked in the constructor and hashed
     * directly.
     */
    private final String font;
    private final int textOrientation;
    private final int textAlign;
    private final float textSpacing;
    private final float lineSpacing;
    private final boolean isBold;
    private final boolean isItalic;
    private final boolean isUnderline;
    private final boolean isDeleteLine;
    private final boolean isLock;
    /**
     * May be null. The constructor stores it without passing it to Intrinsics.checkNotNullParameter, hashCode maps
     * null to 0, and toString prints "null".
     */
    private final String backgroundSrc;
    /**
     * The four margin ratios are plain floats with no range check; equals compares them by bit
     * pattern, so NaN matches NaN and 0.0f differs from -0.0f.
     */
    private final float textAreaMarginLeftRatio;
    private final float textAreaMarginTopRatio;
    private final float textAreaMarginRightRatio;
    private final float textAreaMarginBottomRatio;
    public static final Parcelable.Creator<TemplateDate> CREATOR = new Creator();


    /**
     * Only timeFormat and font are null-checked. Every other argument, including backgroundSrc, is
     * stored without validation.
     */
    public TemplateDate(float x, float y, float rotation, long timestamp, String timeFormat,
                        float textSize, int textColor, float width, float height, String font,
                        int textOrientation, int textAlign, float textSpacing, float lineSpacing,
                        boolean isBold, boolean isItalic, boolean isUnderline, boolean isDeleteLine,
                        boolean isLock, String backgroundSrc, float textAreaMarginLeftRatio,
                        float textAreaMarginTopRatio, float textAreaMarginRightRatio,
                        float textAreaMarginBottomRatio) {
        Intrinsics.checkNotNullParameter(timeFormat, "timeFormat");
        Intrinsics.checkNotNullParameter(font, "font");

        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.timestamp = timestamp;
        this.timeFormat = timeFormat;
        this.textSize = textSize;
        this.textColor = textColor;
        this.width = width;
        this.height = height;
        this.font = font;
        this.textOrientation = textOrientation;
        this.textAlign = textAlign;
        this.textSpacing = textSpacing;
        this.lineSpacing = lineSpacing;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.isUnderline = isUnderline;
        this.isDeleteLine = isDeleteLine;
        this.isLock = isLock;
        this.backgroundSrc = backgroundSrc;
        this.textAreaMarginLeftRatio = textAreaMarginLeftRatio;
        this.textAreaMarginTopRatio = textAreaMarginTopRatio ;
        this.textAreaMarginRightRatio = textAreaMarginRightRatio;
        this.textAreaMarginBottomRatio =textAreaMarginBottomRatio;
    }

    public final float getRotation() { return this.rotation; }

    public final int getTextAlign() { return this.textAlign; }

    public final float getTextAreaMarginBottomRatio() { return this.textAreaMarginBottomRatio; }

    public final float getTextAreaMarginLeftRatio() { return this.textAreaMarginLeftRatio; }

    public final float getTextAreaMarginRightRatio() { return this.textAreaMarginRightRatio; }

    public final float getTextAreaMarginTopRatio() { return this.textAreaMarginTopRatio; }

    public final int getTextColor() { return this.textColor; }

    public final int getTextOrientation() { return this.textOrientation; }

    public final float getTextSize() { return this.textSize; }

    public final float getTextSpacing() { return this.textSpacing; }

    public final String getTimeFormat() { return this.timeFormat; }

    public final long getTimestamp() { return this.timestamp; }

    public final float getWidth() { return this.width; }

    public final float getX() { return this.x; }

    public final float getY() { return this.y; }

    public final boolean isBold() { return this.isBold; }

    public final boolean isDeleteLine() { return this.isDeleteLine; }

    public final boolean isItalic() { return this.isItalic; }

    public final boolean isLock() { return this.isLock; }

    public final boolean isUnderline() { return this.isUnderline; }

    public final String getBackgroundSrc() { return this.backgroundSrc; }

    public int describeContents() { return 0; }

    /**
     * Compares fields in declaration order and returns false at the first difference. Floats go
     * through Float.equals, which is consistent with the bit-pattern hashing in hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TemplateDate )) return false;
        TemplateDate  templateDate = (TemplateDate ) other;
        if (!Intrinsics.areEqual(Float.valueOf(this.x), Float.valueOf(templateDate.x))) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.y), Float.valueOf(templateDate.y))) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.rotation), Float.valueOf(templateDate.rotation))) return false;
        if (this.timestamp != templateDate.timestamp) return false;
        if (!Intrinsics.areEqual(this.timeFormat, templateDate.timeFormat)) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.textSize), Float.valueOf(templateDate.textSize))) return false;
        if (this.textColor != templateDate.textColor) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.width), Float.valueOf(templateDate.width))) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.height), Float.valueOf(templateDate.height))) return false;
        if (!Intrinsics.areEqual(this.font, templateDate.font)) return false;
        if (this.textOrientation != templateDate.textOrientation) return false;
        if (this.textAlign != templateDate.textAlign) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.textSpacing), Float.valueOf(templateDate.textSpacing))) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.lineSpacing), Float.valueOf(templateDate.lineSpacing))) return false;
        if (this.isBold != templateDate.isBold) return false;
        if (this.isItalic != templateDate.isItalic) return false;
        if (this.isUnderline != templateDate.isUnderline) return false;
        if (this.isDeleteLine != templateDate.isDeleteLine) return false;
        if (this.isLock != templateDate.isLock) return false;
        // Intrinsics.areEqual treats null as equal only to null, so two elements without a
        // background source compare equal and nothing throws.
        if (!Intrinsics.areEqual(this.backgroundSrc, templateDate.backgroundSrc)) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.textAreaMarginLeftRatio), Float.valueOf(templateDate.textAreaMarginLeftRatio))) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.textAreaMarginTopRatio), Float.valueOf(templateDate.textAreaMarginTopRatio))) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.textAreaMarginRightRatio), Float.valueOf(templateDate.textAreaMarginRightRatio))) return false;
        return Intrinsics.areEqual(Float.valueOf(this.textAreaMarginBottomRatio), Float.valueOf(templateDate.textAreaMarginBottomRatio));
    }

    /**
     * Folds the fields into a running int with multiplier 31, letting overflow wrap. Floats enter
     * as their bit patterns (Float.hashCode and floatToIntBits give the same value), booleans
     * enter as 1 or 0, and strings enter through their own hashCode. Every term uses the same
     * field values that equals compares, so equal objects always produce the same hash.
     */
    public int hashCode() {
        int n = Float.floatToIntBits(this.x);
        int result = n * 31;
        result = (result + Float.hashCode(this.y)) * 31;
        result = (result + Float.hashCode(this.rotation)) * 31;
        result = (Long.hashCode(this.timestamp) + result) * 31;
        result = (result + this.timeFormat.hashCode()) * 31;
        result = (result + Float.hashCode(this.textSize)) * 31;
        result = (result + this.textColor) * 31 + Float.floatToIntBits(this.width);
        result = (result * 31) + Float.floatToIntBits(this.height);
        result = (result * 31);
        result = (result + this.font.hashCode()) * 31;
        result = (result + this.textOrientation) * 31 + this.textAlign;
        result = (result * 31);
        result = (result + Float.hashCode(this.textSpacing)) * 31;
        result = (result + Float.hashCode(this.lineSpacing)) * 31;
        result = (result + (this.isBold ? 1 : 0)) * 31;
        result = (result + (this.isItalic ? 1 : 0)) * 31;
        result = (result + (this.isUnderline ? 1 : 0)) * 31;
        result = (result + (this.isDeleteLine ? 1 : 0)) * 31;
        result = (result + (this.isLock ? 1 : 0)) * 31;
        String background = this.backgroundSrc;
        // A null backgroundSrc contributes 0 instead of calling hashCode on null.
        result = (result + (background == null ? 0 : background.hashCode())) * 31;
        result = (result + Float.hashCode(this.textAreaMarginLeftRatio)) * 31;
        result = (result + Float.hashCode(this.textAreaMarginTopRatio)) * 31;
        result = (result + Float.hashCode(this.textAreaMarginRightRatio)) * 31;
        return Float.floatToIntBits(this.textAreaMarginBottomRatio) + result;
    }

    public final String getFont() { return this.font; }

    public final float getHeight() { return this.height; }

    /**
     * Builds a TemplateDate(name=value, ...) string that lists every field in declaration order,
     * which is useful in logs.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("TemplateDate(x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(", rotation=");
        builder.append(this.rotation);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", timeFormat=");
        builder.append((Object)this.timeFormat);
        builder.append(", textSize=");
        builder.append(this.textSize);
        builder.append(", textColor=");
        builder.append(this.textColor);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", font=");
        builder.append((Object)this.font);
        builder.append(", textOrientation=");
        builder.append(this.textOrientation);
        builder.append(", textAlign=");
        builder.append(this.textAlign);
        builder.append(", textSpacing=");
        builder.append(this.textSpacing);
        builder.append(", lineSpacing=");
        builder.append(this.lineSpacing);
        builder.append(", isBold=");
        builder.append(this.isBold);
        builder.append(", isItalic=");
        builder.append(this.isItalic);
        builder.append(", isUnderline=");
        builder.append(this.isUnderline);
        builder.append(", isDeleteLine=");
        builder.append(this.isDeleteLine);
        builder.append(", isLock=");
        builder.append(this.isLock);
        builder.append(", backgroundSrc=");
        builder.append((Object)this.backgroundSrc);
        builder.append(", textAreaMarginLeftRatio=");
        builder.append(this.textAreaMarginLeftRatio);
        builder.append(", textAreaMarginTopRatio=");
        builder.append(this.textAreaMarginTopRatio);
        builder.append(", textAreaMarginRightRatio=");
        builder.append(this.textAreaMarginRightRatio);
        builder.append(", textAreaMarginBottomRatio=");
        builder.append(this.textAreaMarginBottomRatio);
        builder.append(')');
        return builder.toString();
    }

    public final float getLineSpacing() { return this.lineSpacing; }

    /**
     * Writes the fields in declaration order, and createFromParcel reads them in exactly this
     * order. A change here that is not mirrored there shifts every later value into the wrong
     * field. The flags argument n is ignored.
     */
    public void writeToParcel(Parcel out, int n) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeFloat(this.x);
        out.writeFloat(this.y);
        out.writeFloat(this.rotation);
        // The timestamp is the only long in the stream, so it must be read back with readLong at
        // this same position.
        out.writeLong(this.timestamp);
        out.writeString(this.timeFormat);
        out.writeFloat(this.textSize);
        out.writeInt(this.textColor);
        out.writeFloat(this.width);
        out.writeFloat(this.height);
        out.writeString(this.font);
        out.writeInt(this.textOrientation);
        out.writeInt(this.textAlign);
        out.writeFloat(this.textSpacing);
        out.writeFloat(this.lineSpacing);
        // The five flags travel as ints, 1 for true and 0 for false, and the reader maps any
        // nonzero value to true.
        out.writeInt(this.isBold ? 1 : 0);
        out.writeInt(this.isItalic ? 1 : 0);
        out.writeInt(this.isUnderline ? 1 : 0);
        out.writeInt(this.isDeleteLine ? 1 : 0);
        out.writeInt(this.isLock ? 1 : 0);
        // backgroundSrc is written the same way whether or not it is null, and the reader hands
        // back whatever readString returns at this position.
        out.writeString(this.backgroundSrc);
        out.writeFloat(this.textAreaMarginLeftRatio);
        out.writeFloat(this.textAreaMarginTopRatio);
        out.writeFloat(this.textAreaMarginRightRatio);
        out.writeFloat(this.textAreaMarginBottomRatio);
    }

    private static final class Creator implements android.os.Parcelable.Creator<TemplateDate> {
        public TemplateDate createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each read takes the next value written by
            // writeToParcel. If timeFormat or font comes back null, the constructor rejects it; a
            // null backgroundSrc is kept.
            return new TemplateDate(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readLong(), parcel.readString(), parcel.readFloat(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        }

        /**
         * Returns an array of n null slots, used when Android reads a typed array of these
         * elements.
         */
        public TemplateDate[] newArray(int n) {
            return new TemplateDate [n];
        }
    }
}
