/*
 * Holds a label's width and height plus an optional background pair of an Integer and a String,
 * and passes them between Android components as a Parcelable. Width and height can change through
 * setters after construction, while the background pair is fixed once set and may be null.
 * writeToParcel and the static CREATOR agree on one order: width, height, then the serialized
 * pair. equals, hashCode and toString all cover the same three fields.
 */
package com.evbelor.hmark.toc.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * @description 标签的属性类
 * @property [labelWidth] 标签宽度
 * @property [labelHeight] 标签高度
 */
public final class LabelAttr implements Parcelable {
    public static final Parcelable.Creator<LabelAttr> CREATOR;
    /**
     * May be null; equals compares it with a null-safe check, so two null pairs match, and
     * hashCode counts a null pair as 0.
     */
    private final Pair<java.lang.Integer, java.lang.String> bgPair;
    private int labelWidth;
    private int labelHeight;

    public final void setLabelHeight(final int labelHeight) {
        this.labelHeight = labelHeight;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("LabelAttr(labelWidth=").append(this.labelWidth).append(", labelHeight=").append(this.labelHeight).append(", bgPair=").append(this.bgPair);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        // Uses the 31-multiplier chain; for example width 10, height 20 and a null pair give (10 *
        // 31 + 20) * 31 + 0 = 10230. The value changes whenever a setter changes width or height.
        return ((this.labelWidth * 31 + this.labelHeight) * 31 + (this.bgPair == null ? 0 : this.bgPair.hashCode()));
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LabelAttr)) {
            return false;
        } else {
            LabelAttr labelAttr = (LabelAttr) o;
            if (this.labelWidth != labelAttr.labelWidth) return false;
            else if (this.labelHeight != labelAttr.labelHeight) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bgPair, labelAttr.bgPair)) return false;
        }
        return true;
    }

    public final void setLabelWidth(final int labelWidth) {
        this.labelWidth = labelWidth;
    }

    public final Pair<java.lang.Integer, java.lang.String> getBgPair() {
        return this.bgPair;
    }


    // 当 mask 中背景的默认位被置位时背景为空，否则保留传入的背景
    public LabelAttr(final int labelWidth, final int labelHeight, final Pair bgPair, final int mask) {
        this.labelWidth = labelWidth;
        this.labelHeight = labelHeight;
        // Bit value 4 of mask decides the pair: mask 4 or 5 stores null whatever was passed, while
        // mask 0 or 3 keeps the given pair.
        this.bgPair = (mask & 4) != 0 ? null : bgPair;
    }

    public LabelAttr(final int labelWidth, final int labelHeight, final Pair<java.lang.Integer, java.lang.String> bgPair) {
        this.labelWidth = labelWidth;
        this.labelHeight = labelHeight;
        this.bgPair = bgPair;
    }

    public final int getLabelHeight() {
        return this.labelHeight;
    }

    public final int getLabelWidth() {
        return this.labelWidth;
    }

    static {
        final class Creator implements Parcelable.Creator<LabelAttr> {

            public LabelAttr[] newArray(final int size) {
                return new LabelAttr[size];
            }

            public LabelAttr createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the two reads take width then height
                // in the order writeToParcel wrote them, and the cast expects the serialized
                // object to be a Pair.
                LabelAttr labelAttr = new LabelAttr(parcel.readInt(), parcel.readInt(), (Pair) parcel.readSerializable());
                return labelAttr;
            }
        }

        CREATOR = (Creator) (new Creator());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.labelWidth);
        out.writeInt(this.labelHeight);
        // Written last, matching the final read in createFromParcel.
        out.writeSerializable(this.bgPair);
    }

}
