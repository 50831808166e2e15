/*
 * Holds the state of the category list: a category name, load and error messages, and a one-shot
 * event that carries category names. The fragment reads only categoryEvent. equals, hashCode and
 * toString cover all four fields.
 */
package com.evbelor.hmark.toc.labelset.consumables;

import com.evbelor.lib.mvvm.common.SingleEvent;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LabelSetFromConsumablesListUiState {
    private final String category;
    private final SingleEvent<List<String>> categoryEvent;
    private final String errorMsg;
    private final String loadMsg;

    public LabelSetFromConsumablesListUiState() {
        this((String) null, (String) null, (String) null, (SingleEvent) null, 15);
    }

    /**
     * Each bit of mask replaces an argument with its default: 1 sets category to "", 2 sets
     * loadMsg to null, 4 sets errorMsg to null and 8 sets the event to null. For example, 15 gives
     * all defaults, while 6 keeps the given category and event.
     */
    public LabelSetFromConsumablesListUiState(String category, String loadMsg, String errorMsg, SingleEvent<List<String>> categoryEvent, int mask) {
        category = (mask & 1) != 0 ? "" : category;
        errorMsg = (mask & 4) != 0 ? null : errorMsg;
        int eventMask = mask & 8;
        SingleEvent<List<String>> event = null;
        if (eventMask == 0) {
            event = categoryEvent;
        }
        // A null category with bit 1 clear throws here.
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.loadMsg = (mask & 2) != 0 ? null : loadMsg;
        this.errorMsg = errorMsg;
        this.categoryEvent = event;
    }

    public final SingleEvent<List<String>> getCategoryEvent() {
        return this.categoryEvent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelSetFromConsumablesListUiState)) {
            return false;
        }
        LabelSetFromConsumablesListUiState that = (LabelSetFromConsumablesListUiState) other;
        if (!Intrinsics.areEqual(this.category, that.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadMsg, that.loadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, that.errorMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryEvent, that.categoryEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 mixing, with null fields counting as 0; category needs no
        // null check because the constructor rejects null.
        int result = this.category.hashCode() * 31;
        String str = this.loadMsg;
        int eventHash = 0;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorMsg;
        int result3 = (result2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        SingleEvent<List<String>> singleEvent = this.categoryEvent;
        if (singleEvent != null) {
            eventHash = singleEvent.hashCode();
        }
        return result3 + eventHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LabelSetFromConsumablesListUiState(category=");
        sb.append(this.category);
        sb.append(", loadMsg=");
        sb.append(this.loadMsg);
        sb.append(", errorMsg=");
        sb.append(this.errorMsg);
        sb.append(", categoryEvent=");
        sb.append(this.categoryEvent);
        sb.append(')');
        return sb.toString();
    }
}
