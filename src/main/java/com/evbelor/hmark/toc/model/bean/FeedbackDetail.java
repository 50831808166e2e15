/*
 * Holds one feedback record that Gson fills by reflection. Each field takes the JSON key named in
 * its @SerializedName, not the field name, so scene lands in scenes, image in imageData and
 * printer_type in printerModel. No constructor sets the fields, so Gson's reflective creation is
 * what fills them, and the getters only read them back. equals, hashCode and toString each cover
 * all nine fields in the same order.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDetail {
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

	@SerializedName("printer_type")
	private String printerModel;

	@SerializedName("status")
	private int status;

	@SerializedName("create_time")
	private long createTime;

	@SerializedName("reply")
	private String reply;

	public final long getCreateTime() {
		return this.createTime;
	}

	public final String getDescribe() {
		return this.describe;
	}

	public final String getImageData() {
		return this.imageData;
	}

	public final String getPrinterModel() {
		return this.printerModel;
	}

	public final String getReply() {
		return this.reply;
	}

	/**
	 * Compares all nine fields. Intrinsics.areEqual counts two null Strings as equal, so a field
	 * that is null on both sides still matches.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FeedbackDetail)) {
			return false;
		}
		FeedbackDetail feedbackDetail = (FeedbackDetail) other;
		if (id != feedbackDetail.id) {
			return false;
		}
		if (!Intrinsics.areEqual(type, feedbackDetail.type)) {
			return false;
		}
		if (!Intrinsics.areEqual(scenes, feedbackDetail.scenes)) {
			return false;
		}
		if (!Intrinsics.areEqual(describe, feedbackDetail.describe)) {
			return false;
		}
		if (!Intrinsics.areEqual(imageData, feedbackDetail.imageData)) {
			return false;
		}
		if (!Intrinsics.areEqual(printerModel, feedbackDetail.printerModel)) {
			return false;
		}
		if (status != feedbackDetail.status) {
			return false;
		}
		if (createTime != feedbackDetail.createTime) {
			return false;
		}
		if (!Intrinsics.areEqual(reply, feedbackDetail.reply)) {
			return false;
		}
		return true;
	}

	public final String getScenes() {
		return this.scenes;
	}

	public final int getStatus() {
		return this.status;
	}

	public final String getType() {
		return this.type;
	}

	@Override
	public int hashCode() {
		// Folds the fields in declaration order with 31 as the multiplier. For example, id 2 and a
		// type whose hash is 97 give 2*31+97 = 159 before scenes is mixed in. Every String field
		// is dereferenced here, so hashing needs all of them non-null. Long.hashCode turns the
		// 64-bit createTime into an int by XORing its high and low halves.
		int i = id;
		int result = (i * 31) + this.type.hashCode();
		return ((((((result * 31 + this.scenes.hashCode()) * 31
				+ this.describe.hashCode()) * 31
				+ this.imageData.hashCode()) * 31
				+ this.printerModel.hashCode()) * 31
				+ this.status) * 31
				+ Long.hashCode(this.createTime)) * 31
				+ this.reply.hashCode();
	}

	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("FeedbackDetail(id=");
		stringBuilder.append(this.id);
		stringBuilder.append(", type=");
		stringBuilder.append(this.type);
		stringBuilder.append(", scenes=");
		stringBuilder.append(this.scenes);
		stringBuilder.append(", describe=");
		stringBuilder.append(this.describe);
		stringBuilder.append(", imageData=");
		stringBuilder.append(this.imageData);
		stringBuilder.append(", printerModel=");
		stringBuilder.append(this.printerModel);
		stringBuilder.append(", status=");
		stringBuilder.append(this.status);
		stringBuilder.append(", createTime=");
		stringBuilder.append(this.createTime);
		stringBuilder.append(", reply=");
		stringBuilder.append(this.reply);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
