/*
 * Wraps the banner list, which Gson reads from the JSON key "list", and carries it between
 * components as a Parcelable. writeToParcel writes the item count and then each BannerItem's
 * fields inline. The Creator reads that count and rebuilds exactly that many items with
 * BannerItem.CREATOR. TYPE_H5 is a public constant, 2, in the same int space as BannerItem's type
 * field.
 */
package com.evbelor.hmark.toc.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BannerData implements Parcelable {
    /**
     * The companion carries no members; its public constructor only forwards to the private one
     * and ignores the marker argument.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final Parcelable.Creator<BannerData> CREATOR = new Creator();
    public static final int TYPE_H5 = 2;
    @SerializedName("list")
    private final List<BannerItem> list;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private static final class Creator implements Parcelable.Creator<BannerData> {
        @Override
        public BannerData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count has to be read first because writeToParcel writes list.size() before the
            // items; a count of 2 means two BannerItem records follow.
            int size = parcel.readInt();
            ArrayList<BannerItem> list = new ArrayList<>(size);
            // A negative count makes the ArrayList constructor throw before this loop starts.
            for (int i = 0; i != size; i++) {
                // The items were written without any class header, so they are read straight
                // through BannerItem.CREATOR rather than through a generic Parcelable read.
                list.add(BannerItem.CREATOR.createFromParcel(parcel));
            }
            return new BannerData(list);
        }

        @Override
        public BannerData[] newArray(int size) {
            return new BannerData[size];
        }
    }

    public BannerData(List<BannerItem> list) {
        // Gson may create this object without running this constructor, so the null check covers
        // only explicit and parcel construction.
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    public final List<BannerItem> getList() {
        return this.list;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerData)) {
            return false;
        }
        return Intrinsics.areEqual(this.list, ((BannerData) obj).list);
    }

    public int hashCode() {
        return this.list.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BannerData(list=");
        sb.append(this.list);
        sb.append(')');
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<BannerItem> list = this.list;
        // The size comes before the items so the Creator knows how many to read; the flags
        // argument is passed on to each item unchanged.
        parcel.writeInt(list.size());
        for (BannerItem item : list) {
            item.writeToParcel(parcel, i);
        }
    }
}
