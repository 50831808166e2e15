/*
 * Gson fills count and historyList from the JSON keys count and list, and only the list has a
 * getter.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FeedbackHistory {
	@SerializedName("count")
	private int count;

	@SerializedName("list")
	private List<FeedbackHistoryItem> historyList;

	public final List<FeedbackHistoryItem> getHistoryList() {
		return this.historyList;
	}
}
