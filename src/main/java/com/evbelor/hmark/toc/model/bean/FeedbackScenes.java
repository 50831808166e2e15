/*
 * Holds an id and name pair that Gson reads from the id and name JSON keys, with equals, hashCode
 * and toString based on both fields.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackScenes {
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
	 * Two instances match only when their ids are equal and their names are null-safely equal.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FeedbackScenes)) {
			return false;
		}
		FeedbackScenes feedbackScenes = (FeedbackScenes) other;
		if (id != feedbackScenes.id) {
			return false;
		}
		if (!Intrinsics.areEqual(name, feedbackScenes.name)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// For example, id 4 with a name hashing to 10 gives 4*31+10 = 134. name must be non-null
		// here.
		return (this.id * 31) + this.name.hashCode();
	}

	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("FeedbackScenes(id=");
		stringBuilder.append(this.id);
		stringBuilder.append(", name=");
		stringBuilder.append(this.name);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
