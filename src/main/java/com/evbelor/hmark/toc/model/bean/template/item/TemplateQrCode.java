/*
 * Holds one QR code element of a template: placement (x, y, rotation, width, height), the encoded
 * content string, an int code type and a lock flag. Equality and hashing cover all eight fields.
 * writeToParcel emits them in declaration order, and the nested Creator reads them back in that
 * order to rebuild an equal instance. A null content is refused at construction, whether it comes
 * from a caller or from a parcel.
 */
package com.evbelor.hmark.toc.model.bean.template.item;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 二维码模版
 */
public final class TemplateQrCode implements ITemplateElement {
    /**
     * Android's Parcel machinery uses this static field to rebuild instances, and it hands the
     * work to the nested Creator.
     */
    public static final Parcelable.Creator<TemplateQrCode> CREATOR = new Creator();
    private final float x;
    private final float y;
    private final float rotation;
    private final float width;
    private final float height;
    /**
     * 二维码的内容
     */
    private final String content;
    /**
     * 二维码的类型
     */
    private final int codeType;
    /**
     * 是否锁定
     */
    private final boolean isLock;

    /**
     * Rejects a null content first. The code type and the dimensions are stored unvalidated, so
     * any int or float value is accepted.
     */
    public TemplateQrCode(float x, float y, float rotation, float width, float height, String content, int codeType, boolean isLock) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.width = width;
        this.height = height;
        this.content = content;
        this.codeType = codeType;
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

    public final int getCodeType() {
        return this.codeType;
    }

    public final String getContent() {
        return this.content;
    }

    /**
     * Returns 0 because only primitive values and strings are parcelled, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Floats use Float.compare, so NaN matches NaN and 0.0f differs from -0.0f, consistent with
     * the bit-based hash. Content is compared by value, not identity.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TemplateQrCode)) {
            return false;
        } else {
            TemplateQrCode code = (TemplateQrCode) other;
            if (Float.compare(this.x, code.x) != 0) {
                return false;
            } else if (Float.compare(this.y, code.y) != 0) {
                return false;
            } else if (Float.compare(this.rotation, code.rotation) != 0) {
                return false;
            } else if (Float.compare(this.width, code.width) != 0) {
                return false;
            } else if (Float.compare(this.height, code.height) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, code.content)) {
                return false;
            } else if (this.codeType != code.codeType) {
                return false;
            } else {
                return this.isLock == code.isLock;
            }
        }
    }

    /**
     * Multiplies by 31 between fields in declaration order. The lock is added last with no
     * multiplication after it, so two codes that differ only in isLock hash exactly 1 apart.
     */
    public int hashCode() {
        int result = Float.floatToIntBits(this.x) * 31;
        result = (result + Float.hashCode(this.y)) * 31;
        result = (result + Float.hashCode(this.rotation)) * 31;
        result = (result + Float.hashCode(this.width)) * 31;
        result = (result + Float.hashCode(this.height)) * 31;
        // content's hash and codeType are folded in one step: ((result + content hash) * 31 +
        // codeType) * 31.
        result = ((result + this.content.hashCode()) * 31 + this.codeType) * 31;
        int lock = this.isLock ? 1 : 0;
        if (lock != 0) {
            lock = 1;
        }

        return result + lock;
    }

    public final float getHeight() {
        return this.height;
    }

    public final float getRotation() {
        return this.rotation;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("TemplateQrCode(x=");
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
        builder.append(this.content);
        builder.append(", codeType=");
        builder.append(this.codeType);
        builder.append(", isLock=");
        return builder.append(this.isLock).append(')').toString();
    }

    /**
     * This write order is what createFromParcel expects. Inserting a field here without adding its
     * read at the same place corrupts every later field. The lock travels as 1 or 0.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeFloat(this.x);
        out.writeFloat(this.y);
        out.writeFloat(this.rotation);
        out.writeFloat(this.width);
        out.writeFloat(this.height);
        out.writeString(this.content);
        out.writeInt(this.codeType);
        out.writeInt(this.isLock ? 1 : 0);
    }

    public final float getWidth() {
        return this.width;
    }

    private static final class Creator implements android.os.Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads five floats, content, codeType and then the lock int, turning it back into a
            // boolean with != 0. A null content makes the constructor throw.
            return new TemplateQrCode(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        /**
         * Sizes a typed array for Parcelable array reading; its slots start out null.
         */
        public Object[] newArray(int size) {
            return new TemplateQrCode[size];
        }
    }
}
