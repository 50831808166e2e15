/*
 * Describes one banner entry that Gson maps from the JSON keys title, image, android_url and type.
 * It is also parcelled as four plain values. The parcel order is title, imageUrl, targetUrl, type,
 * which is also the constructor's parameter order, so the Creator can pass its reads straight
 * through. Value equality covers all four fields.
 */
package com.evbelor.hmark.toc.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BannerItem implements Parcelable {
    public static final Parcelable.Creator<BannerItem> CREATOR = new Creator();
    @SerializedName("image")
    private final String imageUrl;
    /**
     * The JSON key "android_url" fills targetUrl; "image" fills imageUrl.
     */
    @SerializedName("android_url")
    private final String targetUrl;
    @SerializedName("title")
    private final String title;
    @SerializedName("type")
    private final int type;

    private static final class Creator implements Parcelable.Creator<BannerItem> {
        @Override
        public BannerItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the three readString calls yield
            // title, imageUrl and targetUrl in the order writeToParcel wrote them.
            return new BannerItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public BannerItem[] newArray(int size) {
            return new BannerItem[size];
        }
    }

    /**
     * These checks run only for direct and parcel construction. Gson can allocate a class with no
     * no-arg constructor without calling any constructor, so a JSON object missing a string key
     * can still produce a null field.
     */
    public BannerItem(String title, String imageUrl, String targetUrl, int type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(targetUrl, "targetUrl");
        this.title = title;
        this.imageUrl = imageUrl;
        this.targetUrl = targetUrl;
        this.type = type;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerItem)) {
            return false;
        }
        BannerItem bannerItem = (BannerItem) obj;
        if (!Intrinsics.areEqual(this.title, bannerItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, bannerItem.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetUrl, bannerItem.targetUrl)) {
            return false;
        }
        return this.type == bannerItem.type;
    }

    public int hashCode() {
        // Multiplier-31 fold in equals' field order, for example ((t*31+i)*31+g)*31+type for
        // string hashes t, i and g; all three strings must be non-null.
        return ((this.title.hashCode() * 31 + this.imageUrl.hashCode()) * 31 + this.targetUrl.hashCode()) * 31 + this.type;
    }

    public final String getTargetUrl() {
        return this.targetUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BannerItem(title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", targetUrl=");
        sb.append(this.targetUrl);
        sb.append(", type=");
        return sb.append(this.type).append(')').toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This write order is a contract with Creator.createFromParcel; reordering one side breaks
        // unparcelling.
        parcel.writeString(this.title);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.targetUrl);
        parcel.writeInt(this.type);
    }

    public final int getType() {
        return this.type;
    }
}
