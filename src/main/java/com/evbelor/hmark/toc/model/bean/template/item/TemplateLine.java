/*
 * Holds one straight-line element of a template: a start point, a rotation, a length, a line
 * width, a path type string and a lock flag. Equality and hashing cover all seven fields. A Parcel
 * round trip writes them in declaration order in writeToParcel and reads them back in the same
 * order in the nested Creator. A null path type is refused at construction, including when it is
 * read back from a parcel.
 */
package com.evbelor.hmark.toc.model.bean.template.item;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 线段模板
 */
public final class TemplateLine implements ITemplateElement {
    /**
     * Android's Parcel machinery uses this static field to rebuild lines, and it hands the work to
     * the nested Creator.
     */
    public static final Parcelable.Creator<TemplateLine> CREATOR = new Creator();
    private final float x;
    /**
     * Unlike x and isLock, these fields are not final. Still, no method in this class reassigns
     * them, so a line keeps its constructed values and its hash stays stable inside hashed
     * collections.
     */
    private float y;
    private float rotation;
    private float length;

    /**
     * 线宽
     */
    private float lineWidth;

    /**
     * 线段类型
     */
    private String pathType;

    /**
     * 是否锁定
     */
    private final boolean isLock;

    /**
     * Only pathType is null-checked. Length and line width accept any float, including zero,
     * negative or NaN.
     */
    public TemplateLine(float x, float y, float rotation, float length, float lineWidth, String pathType, boolean isLock) {
        Intrinsics.checkNotNullParameter(pathType, "pathType");
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.length = length;
        this.lineWidth = lineWidth;
        this.pathType = pathType;
        this.isLock = isLock;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final boolean isLock() {
        return this.isLock;
    }

    public final float getLength() {
        return this.length;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The first differing field ends the check. Floats use Float.compare, so NaN equals NaN but
     * 0.0f and -0.0f differ, matching the bit-based hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TemplateLine)) {
            return false;
        } else {
            TemplateLine line = (TemplateLine) other;
            if (Float.compare(this.x, line.x) != 0) {
                return false;
            } else if (Float.compare(this.y, line.y) != 0) {
                return false;
            } else if (Float.compare(this.rotation, line.rotation) != 0) {
                return false;
            } else if (Float.compare(this.length, line.length) != 0) {
                return false;
            } else if (Float.compare(this.lineWidth, line.lineWidth) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.pathType, line.pathType)) {
                return false;
            } else {
                return this.isLock == line.isLock;
            }
        }
    }

    /**
     * Each field is added and then multiplied by 31, except isLock, which is added after the final
     * multiplication. So two lines that differ only in the lock have hashes exactly 1 apart.
     */
    public int hashCode() {
        int result = Float.floatToIntBits(this.x) * 31;
        result = (result + Float.hashCode(this.y)) * 31;
        result = (result + Float.hashCode(this.rotation)) * 31;
        result = (result + Float.hashCode(this.length)) * 31;
        result = (result + Float.hashCode(this.lineWidth)) * 31;
        result = (result + this.pathType.hashCode()) * 31;
        int lock = this.isLock ? 1 : 0;
        if (lock != 0) {
            lock = 1;
        }

        return result + lock;
    }

    public final float getLineWidth() {
        return this.lineWidth;
    }

    public final String getPathType() {
        return this.pathType;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("TemplateLine(x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(", rotation=");
        builder.append(this.rotation);
        builder.append(", length=");
        builder.append(this.length);
        builder.append(", lineWidth=");
        builder.append(this.lineWidth);
        builder.append(", pathType=");
        builder.append(this.pathType);
        builder.append(", isLock=");
        return builder.append(this.isLock).append(')').toString();
    }

    /**
     * Must stay in step with createFromParcel, which reads five floats, a string and an int in
     * this exact order. The lock is written as 1 or 0.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeFloat(this.x);
        out.writeFloat(this.y);
        out.writeFloat(this.rotation);
        out.writeFloat(this.length);
        out.writeFloat(this.lineWidth);
        out.writeString(this.pathType);
        out.writeInt(this.isLock ? 1 : 0);
    }

    public final float getRotation() {
        return this.rotation;
    }

    private static final class Creator implements android.os.Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A nonzero lock int becomes true. A null string from readString makes the
            // constructor's pathType check throw.
            return new TemplateLine(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readInt() != 0);
        }

        /**
         * Sizes a typed array for Parcelable array reading; its slots start out null.
         */
        public Object[] newArray(int size) {
            return new TemplateLine[size];
        }
    }
}
