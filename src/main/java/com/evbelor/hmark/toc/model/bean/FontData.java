/*
 * Groups FontItem entries under one name. Gson reads it from the name and list keys, and it passes
 * between Android components as a Parcelable. The parcel layout is the name, then the item count,
 * then each FontItem in its own layout, so the list is rebuilt with the same order and length.
 */
package com.evbelor.hmark.toc.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FontData implements Parcelable {
	@SerializedName("name")
	private final String name;

	@SerializedName("list")
	private final List<FontItem> data;

	public static final Parcelable.Creator<FontData> CREATOR = new Parcelable.Creator<FontData>() {
		@Override
		public FontData createFromParcel(Parcel parcel) {
			String readString = parcel.readString();
			int readInt = parcel.readInt();
			// The count written by writeToParcel sizes the list, and exactly that many FontItem
			// records are read back; a count of 0 yields an empty list.
			List arrayList = new ArrayList(readInt);
			for (int i = 0; i != readInt; i++) {
				arrayList.add(FontItem.CREATOR.createFromParcel(parcel));
			}
			return new FontData(readString, arrayList);
		}

		@Override
		public FontData[] newArray(int size) {
			return new FontData[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(name);
		// data must be non-null, because its size is written before the items and the reader needs
		// that size to know how many to read.
		List<FontItem> list = data;
		parcel.writeInt(list.size());
		for (FontItem fontItem : list) {
			fontItem.writeToParcel(parcel, flags);
		}
	}

	public FontData(String name, List<FontItem> data) {
		this.name = name;
		this.data = data;
	}

	public final List<FontItem> getData() {
		return this.data;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FontData)) {
			return false;
		}
		FontData fontData = (FontData) other;
		if (!Intrinsics.areEqual(name, fontData.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(data, fontData.data)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Both name and data are dereferenced, so both must be non-null. The list's hash depends
		// on each item's hashCode, taken in order.
		return (this.name.hashCode() * 31) + this.data.hashCode();
	}

	public final String getName() {
		return this.name;
	}

	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("FontData(name=");
		stringBuilder.append(this.name);
		stringBuilder.append(", data=");
		stringBuilder.append(this.data);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
