/*
 * Parcelable value record for a stick: id, file path, printer dimension and update time. All four
 * fields feed toString, equals, hashCode and the parcel format, so the parcel writer and the
 * CREATOR reader must keep the same order.
 */
package com.evbelor.hmark.toc.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class StickEntity implements Parcelable {

    public static final Parcelable.Creator<StickEntity> CREATOR;

    private final int stickId;
    private final String filePath;
    private final int printerDimension;
    private final long updateTime;

    public final String getFilePath() {
        return this.filePath;
    }

    public final int getPrinterDimension() {
        return this.printerDimension;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Stores the values unchecked; none of the fields can change afterwards.
     */
    public StickEntity(int stickId, String filePath, int printerDimension, long updateTime) {
        super();
        this.stickId = stickId;
        this.filePath = filePath;
        this.printerDimension = printerDimension;
        this.updateTime = updateTime;
    }

    public final int getStickId() {
        return this.stickId;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StickEntity(id=");
        builder.append(this.stickId);
        builder.append(", filePath=");
        builder.append(this.filePath);
        builder.append(", printerDimension=");
        builder.append(this.printerDimension);
        builder.append(", updateTime=");
        builder.append(this.updateTime);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        // With stickId 1 the first step gives 31. filePath's hash is then added, the sum is
        // multiplied by 31 and printerDimension is added. filePath must be non-null for this call.
        int result = this.stickId * 31;
        result = (result + this.filePath.hashCode()) * 31 + this.printerDimension;
        return result * 31 + Long.hashCode(this.updateTime);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StickEntity)) {
            return false;
        } else {
            StickEntity entity = (StickEntity) other;
            // Stops at the first mismatching field; filePath is compared null-tolerantly.
            if (this.stickId != entity.stickId) {
                return false;
            } else if (!Intrinsics.areEqual(this.filePath, entity.filePath)) {
                return false;
            } else if (this.printerDimension != entity.printerDimension) {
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
     * Writes int, string, int, long: the exact sequence createFromParcel reads back.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.stickId);
        out.writeString(this.filePath);
        out.writeInt(this.printerDimension);
        out.writeLong(this.updateTime);
    }

    static {
        final class StickEntityCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel source) {
                // Argument order (id, path, dimension, time) matches both the constructor and the
                // write order.
                return (Object) (new StickEntity(source.readInt(), source.readString(), source.readInt(), source.readLong()));
            }

            @Override
            public Object[] newArray(int size) {
                // Returns an array of nulls, sized for Parcel's typed-array reads.
                return (Object[]) (new StickEntity[size]);
            }

        }

        CREATOR = (Creator) (new StickEntityCreator());
    }
}
