/*
 * Represents a barcode placed on a template: position, rotation, size, encoded content, a code
 * type, a text position and a lock flag. It crosses Android component boundaries as a Parcelable.
 * writeToParcel writes the nine fields in declaration order, and the nested Creator reads them
 * back in that same order into the constructor. equals, hashCode and toString cover all nine
 * fields, so a barcode restored from a parcel equals the one written.
 */
package com.evbelor.hmark.toc.model.bean.template.item;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

/**
 * 条形码
 */
public final class TemplateBarcode implements ITemplateElement {
    private final float x;
    private final float y;
    private final float rotation;
    private final float width;
    private final float height;
    private final String content;
    private final int codeType;
    private final int textPosition;
    private final boolean isLock;
/**
 * Android finds this static field by the name CREATOR when it rebuilds instances from a Parcel.
 */
public static final Parcelable.Creator<TemplateBarcode> CREATOR = new Creator();

    public TemplateBarcode( float x,  float y,  float rotation,  float width,  float height,  String content,  int codeType,  int textPosition,  boolean isLock) {
        // content must be non-null because hashCode calls content.hashCode() directly; this check
        // also catches a null string read back from a parcel.
        Intrinsics.checkNotNullParameter(content, "content");
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.width = width;
        this.height = height;
        this.content = content;
        this.codeType = codeType;
        this.textPosition = textPosition;
        this.isLock = isLock;
    }

    public final float getWidth() { return this.width; }

    public final float getX() { return this.x; }

    public final float getY() { return this.y; }

    public final boolean isLock() { return this.isLock; }

    public final String getContent() { return this.content; }

    public int describeContents() { return 0; }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TemplateBarcode )) return false;
        TemplateBarcode  templateBarcode = (TemplateBarcode ) other;
        // Floats are compared by bit pattern through Float.equals, so NaN matches NaN and 0.0f
        // differs from -0.0f, which agrees with hashCode.
        if (!Intrinsics.areEqual(Float.valueOf(this.x), Float.valueOf(templateBarcode.x))) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.y), Float.valueOf(templateBarcode.y))) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.rotation), Float.valueOf(templateBarcode.rotation))) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.width), Float.valueOf(templateBarcode.width))) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.height), Float.valueOf(templateBarcode.height))) return false;
        if (!Intrinsics.areEqual(this.content, templateBarcode.content)) return false;
        if (this.codeType != templateBarcode.codeType) return false;
        if (this.textPosition != templateBarcode.textPosition) return false;
        return this.isLock == templateBarcode.isLock;
    }

    public int hashCode() {
        int n = Float.floatToIntBits(this.x);
        int result = n * 31;
        result = (result + Float.hashCode(this.y)) * 31;
        result = (result + Float.hashCode(this.rotation)) * 31;
        result = (result + Float.hashCode(this.width)) * 31;
        result = (result + Float.hashCode(this.height)) * 31;
        // Continues the 31-multiplier chain over content, codeType and textPosition, then adds 1
        // for a locked barcode and 0 otherwise.
        result = (((result + this.content.hashCode()) * 31 + this.codeType) * 31 + this.textPosition) * 31;
        return result + (this.isLock ? 1 : 0);
    }

    public final float getHeight() { return this.height; }

    public final float getRotation() { return this.rotation; }

    public String toString() {
        StringBuilder builder = new StringBuilder("TemplateBarcode(x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(", rotation=");
        builder.append(this.rotation);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", content=");
        builder.append((Object)this.content);
        builder.append(", codeType=");
        builder.append(this.codeType);
        builder.append(", textPosition=");
        builder.append(this.textPosition);
        builder.append(", isLock=");
        return builder.append(this.isLock).append(')').toString();
    }

    public final int getTextPosition() { return this.textPosition; }

    public final int getCodeType() { return this.codeType; }

    /**
     * The write order is the wire format: createFromParcel reads five floats, a string, two ints
     * and a flag int in exactly this sequence, so any reordered or added field must change both
     * places together. The flags argument n is not used.
     */
    public void writeToParcel(Parcel out, int n) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeFloat(this.x);
        out.writeFloat(this.y);
        out.writeFloat(this.rotation);
        out.writeFloat(this.width);
        out.writeFloat(this.height);
        out.writeString(this.content);
        out.writeInt(this.codeType);
        out.writeInt(this.textPosition);
        // The lock flag is written as the int 1 or 0, and the reader treats any nonzero int as
        // true.
        out.writeInt(this.isLock ? 1 : 0);
    }

    private static final class Creator implements android.os.Parcelable.Creator<TemplateBarcode> {
        public TemplateBarcode createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which is what lines these reads up with the
            // write order.
            return new TemplateBarcode(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
        }

        /**
         * Returns an array of n null slots for Android to fill when reading a typed array.
         */
        public TemplateBarcode[] newArray(int n) {
            return new TemplateBarcode [n];
        }
    }
}
