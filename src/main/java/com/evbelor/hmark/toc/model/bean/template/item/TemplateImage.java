/*
 * Holds one image element of a template as a value whose fields are all final: its placement (x,
 * y, rotation, width, height), an image source string, an int of extra flags, a lock flag and a
 * mode string. Equality and hashing cover all nine fields. Instances cross process or component
 * boundaries through an Android Parcel. writeToParcel emits the fields in declaration order, and
 * the nested Creator reads them back in that same order to call the constructor. The constructor
 * refuses a null image source or mode, so a parcel carrying a null string for either fails when
 * read.
 */
package com.evbelor.hmark.toc.model.bean.template.item;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateImage implements ITemplateElement {
    /**
     * Android's Parcel machinery uses this static field to rebuild instances, and it hands the
     * work to the nested Creator.
     */
    public static final Parcelable.Creator<TemplateImage> CREATOR = new Creator();
    private final float x;
    private final float y;
    private final float rotation;
    private final float width;
    private final float height;
    private final String imageSrc;
    /**
     * Kept as a plain int that is compared, hashed and parcelled like the other fields; nothing in
     * this class reads its individual bits.
     */
    private final int extraFlags;
    private final boolean isLock;
    private final String imageMode;

    /**
     * Rejects a null imageSrc or imageMode before assigning anything. The floats and the int are
     * stored as given with no range check, so zero, negative or NaN sizes pass through.
     */
    public TemplateImage(float x, float y, float rotation, float width, float height, String imageSrc, int extraFlags, boolean isLock, String imageMode) {
        Intrinsics.checkNotNullParameter(imageSrc, "imageSrc");
        Intrinsics.checkNotNullParameter(imageMode, "imageMode");
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.width = width;
        this.height = height;
        this.imageSrc = imageSrc;
        this.extraFlags = extraFlags;
        this.isLock = isLock;
        this.imageMode = imageMode;
    }

    public final float getRotation() {
        return this.rotation;
    }

    public final float getWidth() {
        return this.width;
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

    public final int getExtraFlags() {
        return this.extraFlags;
    }

    /**
     * Returns 0 because the parcel carries only floats, ints and strings, with no file
     * descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Floats go through Float.compare rather than ==, so NaN matches NaN while 0.0f and -0.0f
     * count as different. This agrees with hashCode, which hashes the raw float bits.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TemplateImage)) {
            return false;
        } else {
            TemplateImage image = (TemplateImage) other;
            if (Float.compare(this.x, image.x) != 0) {
                return false;
            } else if (Float.compare(this.y, image.y) != 0) {
                return false;
            } else if (Float.compare(this.rotation, image.rotation) != 0) {
                return false;
            } else if (Float.compare(this.width, image.width) != 0) {
                return false;
            } else if (Float.compare(this.height, image.height) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageSrc, image.imageSrc)) {
                return false;
            } else if (this.extraFlags != image.extraFlags) {
                return false;
            } else if (this.isLock != image.isLock) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imageMode, image.imageMode);
            }
        }
    }

    /**
     * Folds the fields in declaration order with multiplier 31. isLock is added before the last
     * multiplication and imageMode after it, so two images that differ only in isLock have hashes
     * exactly 31 apart.
     */
    public int hashCode() {
        int result = Float.floatToIntBits(this.x) * 31;
        result = (result + Float.hashCode(this.y)) * 31;
        result = (result + Float.hashCode(this.rotation)) * 31;
        result = (result + Float.hashCode(this.width)) * 31;
        result = (result + Float.hashCode(this.height)) * 31;
        result = ((result + this.imageSrc.hashCode()) * 31 + this.extraFlags) * 31;
        int lock = this.isLock ? 1 : 0;
        int lockBits = lock;
        if (lock != 0) {
            lockBits = 1;
        }

        return this.imageMode.hashCode() + (result + lockBits) * 31;
    }

    public final float getHeight() {
        return this.height;
    }

    public final String getImageMode() {
        return this.imageMode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("TemplateImage(x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(", rotation=");
        builder.append(this.rotation);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", imageSrc=");
        builder.append(this.imageSrc);
        builder.append(", extraFlags=");
        builder.append(this.extraFlags);
        builder.append(", isLock=");
        builder.append(this.isLock);
        builder.append(", imageMode=");
        return builder.append(this.imageMode).append(')').toString();
    }

    public final String getImageSrc() {
        return this.imageSrc;
    }

    /**
     * The order of writes is a contract with createFromParcel: changing one side without the other
     * shifts every later value into the wrong field. isLock goes out as 1 or 0.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeFloat(this.x);
        out.writeFloat(this.y);
        out.writeFloat(this.rotation);
        out.writeFloat(this.width);
        out.writeFloat(this.height);
        out.writeString(this.imageSrc);
        out.writeInt(this.extraFlags);
        out.writeInt(this.isLock ? 1 : 0);
        out.writeString(this.imageMode);
    }

    private static final class Creator implements android.os.Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the write order and turns the lock int back into a boolean with !=
            // 0. If readString yields null, the constructor's null check throws.
            return new TemplateImage(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readString());
        }

        /**
         * Sizes a typed array for Parcelable array reading; its slots start out null.
         */
        public Object[] newArray(int size) {
            return new TemplateImage[size];
        }
    }
}
