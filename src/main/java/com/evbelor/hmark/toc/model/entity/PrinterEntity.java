/*
 * Parcelable record for a printer: MAC address, name, two model strings, serial number and update
 * time. These six values define equality, hashing, toString and the parcel format. label, remark
 * and selected are extra mutable state outside all of them, so they are lost on a parcel round
 * trip and on copy. The shorter constructors pass through the flags constructor, which can stamp
 * the current time.
 */
package com.evbelor.hmark.toc.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PrinterEntity implements Parcelable {

    public static final Parcelable.Creator<PrinterEntity> CREATOR;

    private final String mac;
    private final String name;
    private final String printerModel;
    private final String printerModelIn;
    private final String printerSN;
    private final long updateTime;
    /**
     * The main constructor sets this to "", so it stays non-null until setLabel stores something
     * else.
     */
    private String label;
    /**
     * Defaults to "". Like label and selected, it is never written to a parcel.
     */
    private String remark = "";
    private boolean selected;

    public final String getName() {
        return this.name;
    }

    public final String getPrinterModel() {
        return this.printerModel;
    }

    public final String getPrinterModelIn() {
        return this.printerModelIn;
    }

    public final String getPrinterSN() {
        return this.printerSN;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    // Bit 0x20 of flags replaces updateTime with the current time.
    public PrinterEntity(String mac,
                         String name,
                         String printerModel,
                         String printerModelIn,
                         String printerSN,
                         long updateTime,
                         int flags) {
        // Only bit 32 is tested. For example, flags 32 records System.currentTimeMillis() and
        // flags 0 keeps updateTime as passed.
        this(mac, name, printerModel, printerModelIn, printerSN,
                (flags & 32) != 0 ? System.currentTimeMillis() : updateTime);
    }

    public final String getMac() {
        return this.mac;
    }

    /** A printer seen now: updateTime is the current time. */
    public PrinterEntity(String mac, String name, String printerModel, String printerModelIn, String printerSN) {
        this(mac, name, printerModel, printerModelIn, printerSN, 0L, 32);
    }

    /**
     * Every other constructor ends here. It stores the six values unchecked and sets label to "",
     * while remark keeps its field default and selected starts false.
     */
    public PrinterEntity(
            String mac, String name,
            String printerModel,
            String printerModelIn,
            String printerSN,
            long updateTime
    ) {
        this.mac = mac;
        this.name = name;
        this.printerModel = printerModel;
        this.printerModelIn = printerModelIn;
        this.printerSN = printerSN;
        this.updateTime = updateTime;
        this.label = "";
    }

    // Each set bit in flags takes the matching value from entity instead of the argument.
    public static PrinterEntity copy(PrinterEntity entity, String mac, String name, String printerModel, String printerModelIn, String printerSN, long updateTime, int flags) {
        // Bits 1, 2, 4, 8, 16 and 32 map to mac, name, printerModel, printerModelIn, printerSN and
        // updateTime. For example, flags 3 takes mac and name from entity and the rest from the
        // arguments; bits above 32 are ignored.
        if ((flags & 1) != 0) {
            mac = entity.mac;
        }

        if ((flags & 2) != 0) {
            name = entity.name;
        }

        if ((flags & 4) != 0) {
            printerModel = entity.printerModel;
        }

        if ((flags & 8) != 0) {
            printerModelIn = entity.printerModelIn;
        }

        if ((flags & 16) != 0) {
            printerSN = entity.printerSN;
        }

        if ((flags & 32) != 0) {
            updateTime = entity.updateTime;
        }
        Objects.requireNonNull(entity);
        // The result is built fresh, so label and remark start as "" and selected as false instead
        // of copying entity's values. entity must be non-null whatever the flags are.
        return new PrinterEntity(mac, name, printerModel, printerModelIn, printerSN, updateTime);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PrinterEntity(mac=");
        builder.append(this.mac);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", printerModel=");
        builder.append(this.printerModel);
        builder.append(", printerModelIn=");
        builder.append(this.printerModelIn);
        builder.append(", printerSN=");
        builder.append(this.printerSN);
        builder.append(", updateTime=");
        builder.append(this.updateTime);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        // All five strings must be non-null because their hashCode() is called directly. label,
        // remark and selected are left out, so their setters never change the hash.
        int result = this.mac.hashCode();
        result = ((((result * 31 + this.name.hashCode()) * 31 + this.printerModel.hashCode()) * 31 + this.printerModelIn.hashCode()) * 31 + this.printerSN.hashCode()) * 31;
        return result + Long.hashCode(this.updateTime);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrinterEntity)) {
            return false;
        } else {
            PrinterEntity entity = (PrinterEntity) other;
            // Compares the five strings null-tolerantly, then the update time. The mutable fields
            // play no part.
            if (!Intrinsics.areEqual(this.mac, entity.mac)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, entity.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.printerModel, entity.printerModel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.printerModelIn, entity.printerModelIn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.printerSN, entity.printerSN)) {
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
     * Writes five strings then a long, which createFromParcel reads back in the same order.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.mac);
        out.writeString(this.name);
        out.writeString(this.printerModel);
        out.writeString(this.printerModelIn);
        out.writeString(this.printerSN);
        out.writeLong(this.updateTime);
    }

    static {
        final class PrinterEntityCreator implements Creator {

            @Override
            public Object createFromParcel(Parcel source) {
                // Uses the six-value constructor, so the time is not re-stamped and label, remark
                // and selected come back at their defaults.
                return (Object) (new PrinterEntity(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readLong()));
            }

            @Override
            public Object[] newArray(int size) {
                return (Object[]) (new PrinterEntity[size]);
            }

        }

        CREATOR = (Creator) (new PrinterEntityCreator());
    }
}
