/*
 * Fixed set of editor settings: a pixel size, label and real float sizes, a printer model, an
 * editor type, four safe margins and a background path that may be null. It implements Parcelable,
 * so Android can flatten it into a Parcel and rebuild it through CREATOR. writeToParcel and
 * Creator.createFromParcel must list the thirteen values in exactly the same order and types. A
 * second constructor uses mask bits to zero chosen margins and null the path. equals uses
 * Float.compare and hashCode uses floatToIntBits, so the two agree on NaN and on 0.0 versus -0.0.
 */
package com.evbelor.hmark.toc.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EditorInfo implements Parcelable {

    /**
     * Android finds this field by the name CREATOR when rebuilding an EditorInfo from a Parcel, so
     * its name and public static form must stay.
     */
    public static final Parcelable.Creator<EditorInfo> CREATOR = new Creator();

    private final int widthInPx;

    private final int heightInPx;

    private final float labelWidth;

    private final float labelHeight;

    private final float realWidth;

    private final float realHeight;

    private final String printerModel;

    private final int editorType;

    private final int safeMarginStart;

    private final int safeMarginTop;

    private final int safeMarginEnd;

    private final int safeMarginBottom;

    private final String bgPath;

    public EditorInfo(int widthInPx, int heightInPx, float labelWidth, float labelHeight, float realWidth, float realHeight, String printerModel, int editorType, int safeMarginStart, int safeMarginTop, int safeMarginEnd, int safeMarginBottom, String bgPath) {
        this.widthInPx = widthInPx;
        this.heightInPx = heightInPx;
        this.labelWidth = labelWidth;
        this.labelHeight = labelHeight;
        this.realWidth = realWidth;
        this.realHeight = realHeight;
        this.printerModel = printerModel;
        this.editorType = editorType;
        this.safeMarginStart = safeMarginStart;
        this.safeMarginTop = safeMarginTop;
        this.safeMarginEnd = safeMarginEnd;
        this.safeMarginBottom = safeMarginBottom;
        this.bgPath = bgPath;
    }

    /**
     * Bits 256, 512, 1024, 2048 and 4096 replace, in turn, safeMarginStart, safeMarginTop,
     * safeMarginEnd, safeMarginBottom and bgPath with 0 or null. For example, mask 4352 (256|4096)
     * zeroes safeMarginStart and nulls bgPath, while the other margins keep the passed values.
     * Bits below 256 change nothing.
     */
    public EditorInfo(int widthInPx, int heightInPx, float labelWidth, float labelHeight, float realWidth, float realHeight, String printerModel, int editorType, int safeMarginStart, int safeMarginTop, int safeMarginEnd, int safeMarginBottom, String bgPath, int mask) {
        this(widthInPx, heightInPx, labelWidth, labelHeight, realWidth, realHeight, printerModel, editorType,
                (mask & 256) != 0 ? 0 : safeMarginStart,
                (mask & 512) != 0 ? 0 : safeMarginTop,
                (mask & 1024) != 0 ? 0 : safeMarginEnd,
                (mask & 2048) != 0 ? 0 : safeMarginBottom,
                (mask & 4096) != 0 ? null : bgPath);
    }

    public final float getLabelWidth() {
        return this.labelWidth;
    }

    public final String getPrinterModel() {
        return this.printerModel;
    }

    public final float getRealHeight() {
        return this.realHeight;
    }

    public final float getRealWidth() {
        return this.realWidth;
    }

    public final int getSafeMarginBottom() {
        return this.safeMarginBottom;
    }

    public final int getSafeMarginEnd() {
        return this.safeMarginEnd;
    }

    public final int getSafeMarginStart() {
        return this.safeMarginStart;
    }

    public final int getSafeMarginTop() {
        return this.safeMarginTop;
    }

    public final int getWidthInPx() {
        return this.widthInPx;
    }

    public final String getBgPath() {
        return this.bgPath;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditorInfo)) return false;

        EditorInfo info = (EditorInfo) other;
        if (this.widthInPx != info.widthInPx) return false;
        if (this.heightInPx != info.heightInPx) return false;
        // Float.compare is used rather than != so that NaN equals NaN and 0.0 differs from -0.0.
        // This matches the bit patterns that hashCode feeds in.
        if (Float.compare(this.labelWidth, info.labelWidth) != 0) return false;
        if (Float.compare(this.labelHeight, info.labelHeight) != 0) return false;
        if (Float.compare(this.realWidth, info.realWidth) != 0) return false;
        if (Float.compare(this.realHeight, info.realHeight) != 0) return false;
        if (!Intrinsics.areEqual(this.printerModel, info.printerModel)) return false;
        if (this.editorType != info.editorType) return false;
        if (this.safeMarginStart != info.safeMarginStart) return false;
        if (this.safeMarginTop != info.safeMarginTop) return false;
        if (this.safeMarginEnd != info.safeMarginEnd) return false;
        if (this.safeMarginBottom != info.safeMarginBottom) return false;
        return Intrinsics.areEqual(this.bgPath, info.bgPath);
    }

    public final int hashCode() {
        // Starts the 31-multiplier chain with the two pixel sizes, then folds in the raw bits of
        // the four floats and the printer model's hash.
        int result = this.widthInPx * 31 + this.heightInPx;
        result = 31 * (31 * (31 * (31 * (result * 31 + (Float.floatToIntBits(this.labelWidth))) + (Float.floatToIntBits(this.labelHeight))) + (Float.floatToIntBits(this.realWidth))) + (Float.floatToIntBits(this.realHeight))) + this.printerModel.hashCode();
        // Continues the chain with the editor type and the four margins in the same order as
        // equals.
        result = 31 * (31 * (31 * (31 * (31 * result + this.editorType) + this.safeMarginStart) + this.safeMarginTop) + this.safeMarginEnd) + this.safeMarginBottom;
        // bgPath may be null, for example after a mask with bit 4096, and then adds 0.
        String backgroundPicPath = this.bgPath;
        return result * 31 + (backgroundPicPath == null ? 0 : backgroundPicPath.hashCode());
    }

    public final int getEditorType() {
        return this.editorType;
    }

    public final int getHeightInPx() {
        return this.heightInPx;
    }

    public final String toString() {
        return "EditorInfo(widthInPx=" + this.widthInPx + ", " +
                "heightInPx=" + this.heightInPx + ", " +
                "labelWidth=" + this.labelWidth + ", " +
                "labelHeight=" + this.labelHeight + ", " +
                "realWidth=" + this.realWidth + ", " +
                "realHeight=" + this.realHeight + ", " +
                "printerModel=" + this.printerModel + ", " +
                "editorType=" + this.editorType + ", " +
                "safeMarginStart=" + this.safeMarginStart + ", " +
                "safeMarginTop=" + this.safeMarginTop + ", " +
                "safeMarginEnd=" + this.safeMarginEnd + ", " +
                "safeMarginBottom=" + this.safeMarginBottom + ", " +
                "bgPath=" + this.bgPath + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        // The order of these writes is the wire format. A field added or moved here must be added
        // or moved identically in createFromParcel, or every later read takes the wrong value.
        out.writeInt(this.widthInPx);
        out.writeInt(this.heightInPx);
        out.writeFloat(this.labelWidth);
        out.writeFloat(this.labelHeight);
        out.writeFloat(this.realWidth);
        out.writeFloat(this.realHeight);
        // Parcel.writeString accepts null and readString gives it back as null, so a null
        // printerModel or bgPath survives a round trip.
        out.writeString(this.printerModel);
        out.writeInt(this.editorType);
        out.writeInt(this.safeMarginStart);
        out.writeInt(this.safeMarginTop);
        out.writeInt(this.safeMarginEnd);
        out.writeInt(this.safeMarginBottom);
        out.writeString(this.bgPath);
    }

    public final float getLabelHeight() {
        return this.labelHeight;
    }

    public static final class Creator implements android.os.Parcelable.Creator {

        public Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads run in the order writeToParcel
            // wrote them: two ints, four floats, a string, five ints, a string.
            return new EditorInfo(parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        /**
         * Supplies a correctly typed EditorInfo array when Android unparcels an array of these
         * objects.
         */
        public Object[] newArray(int size) {
            return new EditorInfo[size];
        }
    }
}
