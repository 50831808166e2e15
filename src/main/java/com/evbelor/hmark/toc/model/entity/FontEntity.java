/*
 * Parcelable value record for a font: its name, file path, numeric id and update time. Equality,
 * hashing, toString and the parcel format all use these four fields, so writeToParcel must stay in
 * step with the reader in CREATOR.
 */
package com.evbelor.hmark.toc.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FontEntity implements Parcelable {

    public static final Parcelable.Creator<FontEntity> CREATOR;

    private final String fontName;
    private final String filePath;
    private final int fontId;
    private final long updateTime;

    public final String getFontName() {
        return this.fontName;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final int getFontId() {
        return this.fontId;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Does no validation; any string argument is stored exactly as passed.
     */
    public FontEntity(String fontName, String filePath, int fontId, long updateTime) {
        super();
        this.fontName = fontName;
        this.filePath = filePath;
        this.fontId = fontId;
        this.updateTime = updateTime;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FontEntity(name=");
        builder.append(this.fontName);
        builder.append(", filePath=");
        builder.append(this.filePath);
        builder.append(", id=");
        builder.append(this.fontId);
        builder.append(", updateTime=");
        builder.append(this.updateTime);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        // fontName and filePath must be non-null because their hashCode() is called directly. The
        // final step adds Long.hashCode(updateTime), which XORs the high and low 32 bits of the
        // time.
        int result = this.fontName.hashCode() * 31;
        result = (result + this.filePath.hashCode()) * 31 + this.fontId;
        return result * 31 + Long.hashCode(this.updateTime);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FontEntity)) {
            return false;
        } else {
            FontEntity entity = (FontEntity) other;
            // Null-tolerant comparison, so two fonts with null names can still be equal.
            if (!Intrinsics.areEqual(this.fontName, entity.fontName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.filePath, entity.filePath)) {
                return false;
            } else if (this.fontId != entity.fontId) {
                return false;
            } else {
                return this.updateTime == entity.updateTime;
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes two strings, an int, then a long. createFromParcel reads the same sequence, so both
     * must change together.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.fontName);
        out.writeString(this.filePath);
        out.writeInt(this.fontId);
        out.writeLong(this.updateTime);
    }

    static {
        final class FontEntityCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel source) {
                // Arguments go in the constructor's order (name, path, id, time), which is also
                // the write order above.
                return (Object) (new FontEntity(source.readString(), source.readString(), source.readInt(), source.readLong()));
            }

            @Override
            public Object[] newArray(int size) {
                return (Object[]) (new FontEntity[size]);
            }

        }

        CREATOR = (Creator) (new FontEntityCreator());
    }
}
