/*
 * Holds one consumable's id, name, dimension, file path, width, height and update time, plus a
 * mutable selection flag. The seven constructor values define equality, hashing, toString and the
 * parcel format. selected sits outside all of these, so toggling it never changes how the object
 * compares, and it is not carried across a parcel.
 */
package com.evbelor.hmark.toc.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumablesEntity implements Parcelable {

    public static final Parcelable.Creator<ConsumablesEntity> CREATOR;

    private final int entityId;
    private final String name;
    private final int dimension;
    private final String filePath;
    /**
     * Gson reads and writes this field under the JSON key "width", so renaming the Java field
     * leaves the key unchanged.
     */
    @SerializedName("width")
    private final int width;
    @SerializedName("height")
    private final int height;
    private final long updateTime;
    /**
     * The only mutable field. It starts false, and any object rebuilt from a parcel has it false
     * again, because writeToParcel skips it.
     */
    private boolean selected;

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Takes every value as given. selected is not a parameter and begins false.
     */
    public ConsumablesEntity(
            int entityId, String name, int dimension, String filePath, int width, int height, long updateTime
    ) {
        super();
        this.entityId = entityId;
        this.name = name;
        this.dimension = dimension;
        this.filePath = filePath;
        this.width = width;
        this.height = height;
        this.updateTime = updateTime;
    }

    public final int getEntityId() {
        return this.entityId;
    }

    public final String getName() {
        return this.name;
    }

    public final int getDimension() {
        return this.dimension;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ConsumablesEntity(id=");
        builder.append(this.entityId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", dimension=");
        builder.append(this.dimension);
        builder.append(", filePath=");
        builder.append(this.filePath);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", updateTime=");
        builder.append(this.updateTime);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        // Combines the seven constructor fields in declaration order with multiplier 31 and leaves
        // selected out, so setSelected cannot change the hash. name and filePath must be non-null
        // because their hashCode() is called directly.
        int result = this.entityId * 31;
        result = (result + this.name.hashCode()) * 31 + this.dimension;
        result = (result * 31 + this.filePath.hashCode()) * 31 + this.width;
        result = result * 31 + this.height;
        return result * 31 + Long.hashCode(this.updateTime);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConsumablesEntity)) {
            return false;
        } else {
            ConsumablesEntity entity = (ConsumablesEntity) other;
            // Checks fields in declaration order and returns at the first difference. name and
            // filePath use a null-tolerant comparison, and selected plays no part.
            if (this.entityId != entity.entityId) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, entity.name)) {
                return false;
            } else if (this.dimension != entity.dimension) {
                return false;
            } else if (!Intrinsics.areEqual(this.filePath, entity.filePath)) {
                return false;
            } else if (this.width != entity.width) {
                return false;
            } else if (this.height != entity.height) {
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
     * The write order is int, string, int, string, int, int, long, and it must match the reads in
     * createFromParcel exactly.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.entityId);
        out.writeString(this.name);
        out.writeInt(this.dimension);
        out.writeString(this.filePath);
        out.writeInt(this.width);
        out.writeInt(this.height);
        out.writeLong(this.updateTime);
    }

    static {
        final class ConsumablesEntityCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel source) {
                // Rebuilds with the seven-value constructor, so selected comes back false whatever
                // it was before writing.
                return (Object) (new ConsumablesEntity(source.readInt(), source.readString(), source.readInt(), source.readString(), source.readInt(), source.readInt(), source.readLong()));
            }

            @Override
            public Object[] newArray(int size) {
                return (Object[]) (new ConsumablesEntity[size]);
            }

        }

        CREATOR = (Creator) (new ConsumablesEntityCreator());
    }
}
