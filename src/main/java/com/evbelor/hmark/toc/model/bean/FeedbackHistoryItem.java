/*
 * Holds one entry of a feedback history list as Gson reads it, with the JSON keys scene and image
 * mapped onto scenes and imageData. It carries the same fields as a feedback record except printer
 * model and reply. equals, hashCode and toString cover all seven fields in one order.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackHistoryItem {
	@SerializedName("id")
	private int id;

	@SerializedName("type")
	private String type;

	@SerializedName("scene")
	private String scenes;

	@SerializedName("describe")
	private String describe;

	@SerializedName("image")
	private String imageData;

	@SerializedName("status")
	private int status;

	@SerializedName("create_time")
	private long createTime;

	public final long getCreateTime() {
		return this.createTime;
	}

	public final String getDescribe() {
		return this.describe;
	}

	public final int getId() {
		return this.id;
	}

	public final String getImageData() {
		return this.imageData;
	}

	public final int getStatus() {
		return this.status;
	}

	/**
	 * Compares field by field. The String fields go through Intrinsics.areEqual, which is
	 * null-safe, while id, status and createTime compare as primitives.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FeedbackHistoryItem)) {
			return false;
		}
		FeedbackHistoryItem historyItem = (FeedbackHistoryItem) other;
		if (id != historyItem.id) {
			return false;
		}
		if (!Intrinsics.areEqual(type, historyItem.type)) {
			return false;
		}
		if (!Intrinsics.areEqual(scenes, historyItem.scenes)) {
			return false;
		}
		if (!Intrinsics.areEqual(describe, historyItem.describe)) {
			return false;
		}
		if (!Intrinsics.areEqual(imageData, historyItem.imageData)) {
			return false;
		}
		if (status != historyItem.status) {
			return false;
		}
		if (createTime != historyItem.createTime) {
			return false;
		}
		return true;
	}

	public final String getType() {
		return this.type;
	}

	@Override
	public int hashCode() {
		// Uses the same 31-based fold in the same field order as equals, so equal items hash
		// alike; for example, status 3 enters as the running value times 31 plus 3. The String
		// fields are called directly, so each must be non-null before hashing. createTime
		// contributes through Long.hashCode, which XORs its high and low 32 bits.
		int i = id;
		int result = (i * 31) + this.type.hashCode();
		return ((((result * 31 + this.scenes.hashCode()) * 31
				+ this.describe.hashCode()) * 31
				+ this.imageData.hashCode()) * 31
				+ this.status) * 31
				+ Long.hashCode(this.createTime);
	}

	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("FeedbackHistoryItem(id=");
		stringBuilder.append(this.id);
		stringBuilder.append(", type=");
		stringBuilder.append(this.type);
		stringBuilder.append(", scenes=");
		stringBuilder.append(this.scenes);
		stringBuilder.append(", describe=");
		stringBuilder.append(this.describe);
		stringBuilder.append(", imageData=");
		stringBuilder.append(this.imageData);
		stringBuilder.append(", status=");
		stringBuilder.append(this.status);
		stringBuilder.append(", createTime=");
		stringBuilder.append(this.createTime);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
