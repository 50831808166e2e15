/*
 * Records seven printer fault flags and passes them between Android components as a Parcelable;
 * hasError reports whether any flag is set. The flags are final and set only through the
 * constructors: the seven-argument one stores them as given, the masked one forces chosen flags to
 * false, and the no-argument one makes them all false. writeToParcel and the static CREATOR use
 * one fixed order, missPaper, positionError, highTemperature, lowTemperature, lowBattery, uncap,
 * batteryDamage, each as an int.
 */
package com.evbelor.hmark.toc.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * @description 打印机的状态:没纸、不合法的纸张位置、打印机过热、打印机过冷、打印机低电量、打印机盖子未放好、电池损坏
 * @property [missPaper] 是否没有了纸
 * @property [positionError] 纸的位置是否不合格
 * @property [highTemperature] 是否打印机温度过高
 * @property [lowTemperature] 是否打印机温度过低
 * @property [lowBattery] 是否打印机电量过低
 * @property [uncap] 是否打印机盖子未关
 * @property [batteryDamage] 是否打印机电池损坏
 */
public final class PrinterStatus implements Parcelable {

    public static final Parcelable.Creator<PrinterStatus> CREATOR;

    public String toString() {
        StringBuilder builder = new StringBuilder("PrinterStatus(missPaper=").append(this.missPaper).append(", positionError=").append(this.positionError).append(", highTemperature=").append(this.highTemperature);
        builder.append(", lowTemperature=").append(this.lowTemperature).append(", lowBattery=").append(this.lowBattery).append(", uncap=").append(this.uncap);
        builder.append(", batteryDamage=").append(this.batteryDamage).append(')');
        return builder.toString();
    }

    public int describeContents() {
        return 0;
    }

    public final boolean getHighTemperature() {
        return this.highTemperature;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each boolean becomes 1 or 0; the order here must match the constructor's parameter order
        // used when reading back, not the field declaration order, where lowTemperature comes
        // before highTemperature.
        out.writeInt(this.missPaper ? 1 : 0);
        out.writeInt(this.positionError ? 1 : 0);
        out.writeInt(this.highTemperature ? 1 : 0);
        out.writeInt(this.lowTemperature ? 1 : 0);
        out.writeInt(this.lowBattery ? 1 : 0);
        out.writeInt(this.uncap ? 1 : 0);
        out.writeInt(this.batteryDamage ? 1 : 0);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PrinterStatus)) {
            return false;
        } else {
            PrinterStatus printerStatus = (PrinterStatus) o;
            // Checks the seven flags in the order missPaper through batteryDamage and returns
            // false on the first that differs.
            if (this.missPaper != printerStatus.missPaper) return false;
            else if (this.positionError != printerStatus.positionError) return false;
            else if (this.highTemperature != printerStatus.highTemperature)
                return false;
            else if (this.lowTemperature != printerStatus.lowTemperature) return false;
            else if (this.lowBattery != printerStatus.lowBattery) return false;
            if (this.uncap != printerStatus.uncap) return false;
            return this.batteryDamage == printerStatus.batteryDamage;
        }
    }

    public final boolean getLowTemperature() {
        return lowTemperature;
    }

    public final boolean hasError() {
        // Short-circuits at the first true flag; a status built with the no-argument constructor
        // returns false.
        return this.missPaper || this.positionError || this.highTemperature || this.lowTemperature || this.lowBattery || this.uncap || this.batteryDamage;
    }

    public final boolean getLowBattery() {
        return lowBattery;
    }

    public final boolean getMissPaper() { return missPaper; }

    @Override
    public int hashCode() {
        int result;
        // Builds a base-31 number from 0 or 1 digits, with missPaper as the most significant; only
        // batteryDamage set gives 1, only uncap gives 31, and all seven set gives 917087137, which
        // still fits in an int.
        int missPaperValue = missPaper ? 1 : 0;
        result = missPaperValue * 31 + (positionError ? 1 : 0);
        result = result * 31 + (highTemperature ? 1 : 0);
        result = result * 31 + (lowTemperature ? 1 : 0);
        result = result * 31 + (lowBattery ? 1 : 0);
        result = result * 31 + (uncap ? 1 : 0);
        result = result * 31 + (batteryDamage ? 1 : 0);
        return result;
    }

    public final boolean getUncap() { return uncap; }

    public final boolean getPositionError() {
        return positionError;
    }

    public PrinterStatus(boolean missPaper, boolean positionError, boolean highTemperature, boolean lowTemperature,
                         boolean lowBattery, boolean uncap, boolean batteryDamage) {
        this.missPaper = missPaper;
        this.positionError = positionError;
        this.highTemperature = highTemperature;
        this.lowTemperature = lowTemperature;
        this.lowBattery = lowBattery;
        this.uncap = uncap;
        this.batteryDamage = batteryDamage;
    }

    // mask 中置位的参数取默认值 false
    public PrinterStatus(boolean missPaper, boolean positionError, boolean highTemperature,
                         boolean lowTemperature, boolean lowBattery, boolean uncap,
                         boolean batteryDamage, int mask) {
        // Each mask bit clears one parameter: 1 missPaper, 2 positionError, 4 highTemperature, 8
        // lowTemperature, 16 lowBattery, 32 uncap, 64 batteryDamage. For example mask 5 forces
        // missPaper and highTemperature to false and keeps the other five as passed.
        this((mask & 1) != 0 ? false : missPaper,
                (mask & 2) != 0 ? false : positionError,
                (mask & 4) != 0 ? false : highTemperature,
                (mask & 8) != 0 ? false : lowTemperature,
                (mask & 16) != 0 ? false : lowBattery,
                (mask & 32) != 0 ? false : uncap,
                (mask & 64) != 0 ? false : batteryDamage);
    }


    static final class Creator implements Parcelable.Creator<PrinterStatus> {
        @Override
        public PrinterStatus[] newArray(int size) {
            return new PrinterStatus[size];
        }

        @Override
        public PrinterStatus createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the seven reads follow the write
            // order; any non-zero int reads back as true.
            PrinterStatus printerStatus = new PrinterStatus(parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0);
            return printerStatus;
        }
    }

    private final boolean missPaper;
    private final boolean positionError;
    private final boolean lowTemperature;
    private final boolean highTemperature;
    private final boolean lowBattery;
    private final boolean uncap;
    private final boolean batteryDamage;

    public PrinterStatus() {
        // 127 sets all seven mask bits, so every flag ends up false regardless of the arguments.
        this(false, false, false, false, false, false, false, 127);
    }

    static {
        CREATOR = new Creator();
    }
}
