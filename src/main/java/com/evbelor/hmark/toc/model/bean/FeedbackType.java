/*
 * Holds a numeric id and a name that Gson reads from JSON, with equals, hashCode and toString all
 * built from those two fields.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackType {
	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	public final int getId() {
		return this.id;
	}

	public final String getName() {
		return this.name;
	}

	/**
	 * Matches when the ids are equal and the names are equal under Intrinsics.areEqual, which also
	 * accepts two nulls.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FeedbackType)) {
			return false;
		}
		FeedbackType feedbackType = (FeedbackType) other;
		if (id != feedbackType.id) {
			return false;
		}
		if (!Intrinsics.areEqual(name, feedbackType.name)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// For example, id 1 and a name hashing to 5 give 1*31+5 = 36. The name is dereferenced, so
		// it must be non-null.
		return (this.id * 31) + this.name.hashCode();
	}

	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("FeedbackType(id=");
		stringBuilder.append(this.id);
		stringBuilder.append(", name=");
		stringBuilder.append(this.name);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
