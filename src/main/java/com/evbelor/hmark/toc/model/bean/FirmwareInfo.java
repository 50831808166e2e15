/*
 * Describes firmware with fields that never change after construction. Gson can fill it from the
 * versionName, isForce and firmwareUrl keys, and Android can pass it between components as a
 * Parcelable. writeToParcel and CREATOR must agree on the field order versionName, isForce,
 * firmwareUrl, because a Parcel is read back by position.
 */
package com.evbelor.hmark.toc.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FirmwareInfo implements Parcelable {
	@SerializedName("versionName")
	private final String versionName;

	@SerializedName("isForce")
	private final boolean isForce;

	@SerializedName("firmwareUrl")
	private final String firmwareUrl;
	public static final Parcelable.Creator<FirmwareInfo> CREATOR = new Parcelable.Creator<FirmwareInfo>() {
		@Override
		public FirmwareInfo createFromParcel(Parcel parcel) {
			// Reads in write order. The boolean comes back as an int, and any nonzero value means
			// true.
			return new FirmwareInfo(parcel.readString(), parcel.readInt() != 0, parcel.readString());
		}

		@Override
		public FirmwareInfo[] newArray(int size) {
			return new FirmwareInfo[size];
		}
	};

	public FirmwareInfo(String versionName, boolean isForce, String firmwareUrl) {
		this.versionName = versionName;
		this.isForce = isForce;
		this.firmwareUrl = firmwareUrl;
	}

	public final String getFirmwareUrl() {
		return this.firmwareUrl;
	}

	/**
	 * No file descriptors are written, so the content flags are 0.
	 */
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FirmwareInfo)) {
			return false;
		}
		FirmwareInfo firmwareInfo = (FirmwareInfo) other;
		if (!Intrinsics.areEqual(versionName, firmwareInfo.versionName)) {
			return false;
		}
		if (isForce != firmwareInfo.isForce) {
			return false;
		}
		if (!Intrinsics.areEqual(firmwareUrl, firmwareInfo.firmwareUrl)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// versionName and firmwareUrl must be non-null. isForce enters as 1 or 0; for example, a
		// version hash h with isForce true gives (h*31+1)*31 plus the url hash.
		int hashCode = versionName.hashCode();
		int i = isForce ? 1 : 0;
		return (((hashCode * 31) + i)
				* 31)
				+ firmwareUrl.hashCode();
	}

	public final String getVersionName() {
		return this.versionName;
	}

	public final boolean isForce() {
		return this.isForce;
	}

	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("FirmwareInfo(versionName=");
		stringBuilder.append(this.versionName);
		stringBuilder.append(", isForce=");
		stringBuilder.append(this.isForce);
		stringBuilder.append(", firmwareUrl=");
		stringBuilder.append(this.firmwareUrl);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}

	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(versionName);
		// The flag is stored as the int 1 or 0, and CREATOR turns it back into a boolean.
		parcel.writeInt(isForce ? 1 : 0);
		parcel.writeString(firmwareUrl);
	}
}
