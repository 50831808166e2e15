/*
 * Immutable UI state carrying the category list that BubbleCategoryFragment.onUiStateChanged
 * appends when it is not null.
 */
package com.evbelor.hmark.toc.ui.edit.bubble.category;

import com.evbelor.hmark.toc.model.bean.BubbleCategory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BubbleUiState {

    private final List<BubbleCategory> dataList;

    /**
     * A state with no list, which the fragment ignores.
     */
    public BubbleUiState() {
        this.dataList = null;
    }

    public BubbleUiState(List<BubbleCategory> list) {
        this.dataList = list;
    }

    public final List<BubbleCategory> getDataList() {
        return this.dataList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BubbleUiState)) {
            return false;
        }
        // Two states are equal when both lists are null or equal by List.equals; hashCode matches
        // this by returning 0 for a null list.
        return Intrinsics.areEqual(this.dataList, ((BubbleUiState) obj).dataList);
    }

    @Override
    public int hashCode() {
        List<BubbleCategory> list = this.dataList;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("EditOpeBubbleUiState(dataList=");
        builder.append(this.dataList);
        builder.append(')');
        return builder.toString();
    }
}
