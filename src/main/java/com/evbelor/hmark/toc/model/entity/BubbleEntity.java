/*
 * Immutable value record for a bubble: an id, a file path, a printer dimension, four edge values
 * and an update time. It moves between Android components as a Parcelable, so writeToParcel and
 * the CREATOR reader must handle the same fields in the same order. Equality and hashing use all
 * eight fields.
 */
package com.evbelor.hmark.toc.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BubbleEntity implements Parcelable {

    /**
     * Built once in the static block at the end of the class. Android's parcel machinery finds it
     * by this exact field name to rebuild instances.
     */
    public static final Parcelable.Creator<BubbleEntity> CREATOR;

    private final int entityId;
    private final String filePath;
    private final int printerDimension;
    private final int start;
    private final int top;
    private final int end;
    private final int bottom;
    private final long updateTime;

    public final int getEntityId() {
        return this.entityId;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final int getPrinterDimension() {
        return this.printerDimension;
    }

    public final int getStart() {
        return this.start;
    }

    public final int getTop() {
        return this.top;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    // Bit 0x80 of mask replaces updateTime with the current time.
    public BubbleEntity(
            int entityId, String filePath, int printerDimension, int start, int top, int end, int bottom, long updateTime,
            int mask
    ) {
        // Only bit 128 is tested, so other mask bits change nothing. For example, mask 128 stamps
        // System.currentTimeMillis() and mask 0 keeps the passed updateTime.
        this(entityId, filePath, printerDimension, start, top, end, bottom,
                (mask & 128) != 0 ? System.currentTimeMillis() : updateTime);
    }

    /**
     * Stores every value as given, with no null or range checks. No ordering is enforced between
     * start, end, top and bottom.
     */
    public BubbleEntity(
            int entityId,
            String filePath,
            int printerDimension,
            int start,
            int top,
            int end,
            int bottom,
            long updateTime
    ) {
        this.entityId = entityId;
        this.filePath = filePath;
        this.printerDimension = printerDimension;
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.updateTime = updateTime;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BubbleEntity(id=");
        builder.append(this.entityId);
        builder.append(", filePath=");
        builder.append(this.filePath);
        builder.append(", printerDimension=");
        builder.append(this.printerDimension);
        builder.append(", start=");
        builder.append(this.start);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", bottom=");
        builder.append(this.bottom);
        builder.append(", updateTime=");
        builder.append(this.updateTime);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        // Combines the eight fields in declaration order with multiplier 31. filePath must be
        // non-null here because its hashCode() is called directly.
        int result = this.entityId * 31;
        result = ((((((result + this.filePath.hashCode()) * 31 + this.printerDimension) * 31 + this.start) * 31 + this.top) * 31 + this.end)
                * 31 + this.bottom) * 31;
        return result + Long.hashCode(this.updateTime);
    }

    /**
     * Compares fields in declaration order and returns at the first mismatch. filePath uses a
     * null-tolerant comparison, so two null paths count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BubbleEntity)) {
            return false;
        } else {
            BubbleEntity entity = (BubbleEntity) other;
            if (this.entityId != entity.entityId) {
                return false;
            } else if (!Intrinsics.areEqual(this.filePath, entity.filePath)) {
                return false;
            } else if (this.printerDimension != entity.printerDimension) {
                return false;
            } else if (this.start != entity.start) {
                return false;
            } else if (this.top != entity.top) {
                return false;
            } else if (this.end != entity.end) {
                return false;
            } else if (this.bottom != entity.bottom) {
                return false;
            } else {
                return this.updateTime == entity.updateTime;
            }
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the wire format: int, string, five ints, then a long. createFromParcel
     * reads in exactly this order, so adding or reordering a field means changing both places.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.entityId);
        out.writeString(this.filePath);
        out.writeInt(this.printerDimension);
        out.writeInt(this.start);
        out.writeInt(this.top);
        out.writeInt(this.end);
        out.writeInt(this.bottom);
        out.writeLong(this.updateTime);
    }

    static {
        final class BubbleEntityCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel source) {
                // Uses the eight-value constructor in write order, so the update time comes back
                // unchanged instead of being re-stamped.
                return (Object) (new BubbleEntity(source.readInt(), source.readString(), source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readLong()));
            }

            @Override
            public Object[] newArray(int size) {
                // Used when Parcel reads typed arrays of this class; every slot starts null.
                return (Object[]) (new BubbleEntity[size]);
            }

        }

        CREATOR = (Creator) (new BubbleEntityCreator());
    }
}
