/*
 * Describes one downloadable font. Gson fills the preview image, file url, title, language and
 * creation time from JSON, while hasCache, isSelected and fontId hold local state that setters
 * change. The object also travels as a Parcelable: it writes all eight values in constructor
 * order, so CREATOR can pass them straight back into the constructor. equals and hashCode include
 * fontId and the two mutable flags, so an instance's hash changes when it is selected, cached or
 * given an id.
 */
package com.evbelor.hmark.toc.model.bean;

import HPRTAndroidSDK.BindingAdapters;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FontItem implements Parcelable {
	@SerializedName("preview_image")
	private final String previewImage;

	@SerializedName("file")
	private final String url;

	@SerializedName("title")
	private final String name;

	@SerializedName("language")
	private final String language;

	@SerializedName("create_time")
	private final long createTime;
	private boolean hasCache;
	private boolean isSelected;
	/**
	 * Marked transient, so Gson's default settings skip fontId when reading or writing JSON. It is
	 * still parceled and still compared in equals.
	 */
	private transient int fontId;
	public static final Parcelable.Creator<FontItem> CREATOR = new Parcelable.Creator<FontItem>() {
		@Override
		public FontItem createFromParcel(Parcel parcel) {
			// Argument order matches writeToParcel: fontId, four Strings, createTime, then the two
			// flags as ints where nonzero means true.
			return new FontItem(parcel.readInt(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readLong(),
					parcel.readInt() != 0,
					parcel.readInt() != 0);
		}

		@Override
		public FontItem[] newArray(int size) {
			return new FontItem[size];
		}
	};

	public FontItem(int fontId, String previewImage, String url, String name, String language, long createTime,
			boolean hasCache, boolean isSelected) {
		this.fontId = fontId;
		this.previewImage = previewImage;
		this.url = url;
		this.name = name;
		this.language = language;
		this.createTime = createTime;
		this.hasCache = hasCache;
		this.isSelected = isSelected;
	}

	public final String getPreviewImage() {
		return this.previewImage;
	}

	public final String getUrl() {
		return this.url;
	}

	public final boolean isSelected() {
		return this.isSelected;
	}

	public final void setFontId(int fontId) {
		this.fontId = fontId;
	}

	public final void setHasCache(boolean hasCache) {
		this.hasCache = hasCache;
	}

	public final void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	/**
	 * Computed on each call from url through BindingAdapters.fileNameFromUrl; nothing is stored.
	 */
	public final String getFileName() {
		return BindingAdapters.fileNameFromUrl(url);
	}

	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FontItem)) {
			return false;
		}
		FontItem fontItem = (FontItem) other;
		if (fontId != fontItem.fontId) {
			return false;
		}
		if (!Intrinsics.areEqual(previewImage, fontItem.previewImage)) {
			return false;
		}
		if (!Intrinsics.areEqual(url, fontItem.url)) {
			return false;
		}
		if (!Intrinsics.areEqual(name, fontItem.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(language, fontItem.language)) {
			return false;
		}
		if (createTime != fontItem.createTime) {
			return false;
		}
		if (hasCache != fontItem.hasCache) {
			return false;
		}
		if (isSelected != fontItem.isSelected) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes all eight fields in the same order as equals, and the Strings must be non-null.
		// createTime goes through Long.hashCode, and each flag adds 1 or 0. For example, with
		// running hash h, hasCache true and isSelected false give (h*31+1)*31+0.
		int i = fontId;
		int result = (i * 31) + previewImage.hashCode();
		i = ((((result * 31) + url.hashCode()) * 31)
				+ name.hashCode()) * 31;
		int hashCode = ((i + language.hashCode()) * 31) + Long.hashCode(createTime);
		int hasCacheValue = hasCache ? 1 : 0;
		int selectedValue = isSelected ? 1 : 0;
		return (((hashCode * 31) + hasCacheValue) * 31) + selectedValue;
	}

	public final String getName() {
		return this.name;
	}

	public final int getFontId() {
		return this.fontId;
	}

	public final boolean hasCache() {
		return this.hasCache;
	}

	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("FontItem(fontId=");
		stringBuilder.append(this.fontId);
		stringBuilder.append(", previewImage=");
		stringBuilder.append(this.previewImage);
		stringBuilder.append(", url=");
		stringBuilder.append(this.url);
		stringBuilder.append(", name=");
		stringBuilder.append(this.name);
		stringBuilder.append(", language=");
		stringBuilder.append(this.language);
		stringBuilder.append(", createTime=");
		stringBuilder.append(this.createTime);
		stringBuilder.append(", hasCache=");
		stringBuilder.append(this.hasCache);
		stringBuilder.append(", isSelected=");
		stringBuilder.append(this.isSelected);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}

	/**
	 * Must keep the order CREATOR reads. Adding a field means updating both methods, or every
	 * later value is read into the wrong slot.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(fontId);
		parcel.writeString(previewImage);
		parcel.writeString(url);
		parcel.writeString(name);
		parcel.writeString(language);
		parcel.writeLong(createTime);
		parcel.writeInt(hasCache ? 1 : 0);
		parcel.writeInt(isSelected ? 1 : 0);
	}
}
