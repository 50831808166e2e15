/*
 * Describes an available app update as an immutable value that is moved between Android components
 * as a Parcelable. writeToParcel writes the force flag as an int, then title, versionCode, apkUrl
 * and the message list, in that order. The Creator reads them back in the same order and rebuilds
 * the object through the null-checking constructor. equals, hashCode and toString cover all five
 * fields.
 */
package com.evbelor.hmark.toc.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppUpdateInfo implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR when it unparcels the class.
     */
    public static final Parcelable.Creator<AppUpdateInfo> CREATOR = new Creator();
    private final String apkUrl;
    private final boolean isForce;
    private final String title;
    private final int versionCode;
    private final List<String> updateMsgList;

    private static final class Creator implements Parcelable.Creator<AppUpdateInfo> {
        @Override
        public AppUpdateInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads must mirror writeToParcel: the flag's int (any non-zero value means true),
            // then title, versionCode, apkUrl and the list. createStringArrayList always rebuilds
            // the list as an ArrayList, whatever list type was written.
            return new AppUpdateInfo(parcel.readInt() != 0, parcel.readString(), parcel.readInt(),
                    parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public AppUpdateInfo[] newArray(int size) {
            return new AppUpdateInfo[size];
        }
    }

    /**
     * The three object arguments are checked for null; the list reference is stored as given, so
     * later changes to the caller's list show through getUpdateMsgList.
     */
    public AppUpdateInfo(boolean isForce, String title, int versionCode, String apkUrl, List<String> updateMsgList) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(apkUrl, "apkUrl");
        Intrinsics.checkNotNullParameter(updateMsgList, "updateMsgList");
        this.isForce = isForce;
        this.title = title;
        this.versionCode = versionCode;
        this.apkUrl = apkUrl;
        this.updateMsgList = updateMsgList;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getApkUrl() {
        return this.apkUrl;
    }

    public final List<String> getUpdateMsgList() {
        return this.updateMsgList;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateInfo)) {
            return false;
        }
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        if (this.isForce != appUpdateInfo.isForce) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, appUpdateInfo.title)) {
            return false;
        }
        if (this.versionCode != appUpdateInfo.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apkUrl, appUpdateInfo.apkUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.updateMsgList, appUpdateInfo.updateMsgList);
    }

    public int hashCode() {
        int force = this.isForce ? 1 : 0;
        // For example, with isForce true, versionCode 7 and string hashes t and a, this gives
        // (((1*31+t)*31+7)*31+a)*31 plus the list's hash; the fields enter in the same order as in
        // equals.
        return this.updateMsgList.hashCode() + (((force * 31 + this.title.hashCode()) * 31 + this.versionCode) * 31 + this.apkUrl.hashCode()) * 31;
    }

    public final boolean isForce() {
        return this.isForce;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AppUpdateInfo(isForce=");
        sb.append(this.isForce);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", apkUrl=");
        sb.append(this.apkUrl);
        sb.append(", updateMsgList=");
        sb.append(this.updateMsgList);
        sb.append(')');
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The boolean goes out as 1 or 0, which the Creator's readInt() != 0 turns back into the
        // flag.
        parcel.writeInt(this.isForce ? 1 : 0);
        parcel.writeString(this.title);
        parcel.writeInt(this.versionCode);
        parcel.writeString(this.apkUrl);
        parcel.writeStringList(this.updateMsgList);
    }
}
