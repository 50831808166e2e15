/*
 * Immutable state for one category of the consumables list: a category name, an optional loading
 * message, an optional error message and an optional list, each of which the fragment acts on only
 * when non-null. Equality, hash code and text form are derived from all four fields in that order,
 * as a Kotlin data class would do.
 */
package com.evbelor.hmark.toc.labelset.recently;

import com.evbelor.hmark.toc.model.entity.ConsumablesEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The type Label set from consumables recently ui state.
 *
 * @property category fetch data category.
 * @property loadMsg message on load.
 * @property errorMsg error message on load.
 * @property localList content list.
 */
public final class LabelSetRecentlyUiState {
    private final String category;
    private final String loadMsg;
    private final String errorMsg;
    private final List<ConsumablesEntity> localList;

    /**
     * Each set bit of mask discards the matching argument in favour of a default: bit 1 makes
     * category empty, and bits 2, 4 and 8 null out loadMsg, errorMsg and localList. For example,
     * mask 6 keeps the category and the list but drops both messages.
     */
    public LabelSetRecentlyUiState(String str, String str2, String str3, List<ConsumablesEntity> list, int mask) {
        if ((mask & 1) != 0) {
            str = "";
        }
        // A null category passed with bit 1 clear throws here, so category is never null
        // afterwards.
        Intrinsics.checkNotNullParameter(str, "category");
        String loadMsg = (mask & 2) != 0 ? null : str2;
        String errorMsg = (mask & 4) != 0 ? null : str3;
        List<ConsumablesEntity> localList = (mask & 8) != 0 ? null : list;
        this.category = str;
        this.loadMsg = loadMsg;
        this.errorMsg = errorMsg;
        this.localList = localList;
    }

    public LabelSetRecentlyUiState() {
        // Mask 15 sets all four bits: an empty category and no messages or list.
        this((String) null, (String) null, (String) null, (List<ConsumablesEntity>) null, 15);
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final String getLoadMsg() {
        return this.loadMsg;
    }

    public final List<ConsumablesEntity> getLocalList() {
        return this.localList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelSetRecentlyUiState)) {
            return false;
        }
        LabelSetRecentlyUiState it = (LabelSetRecentlyUiState) other;
        if (!Intrinsics.areEqual(this.category, it.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadMsg, it.loadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, it.errorMsg)) {
            return false;
        }
        // The list is compared with List.equals, element by element.
        if (!Intrinsics.areEqual(this.localList, it.localList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // category needs no null check because the constructor rejects null, and each null field
        // adds 0; for the all-default state every term is 0, so the hash is 0.
        int result = this.category.hashCode() * 31;
        String str = this.loadMsg;
        int i = 0;
        int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorMsg;
        int result2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<ConsumablesEntity> list = this.localList;
        if (list != null) {
            i = list.hashCode();
        }
        return result2 + i;
    }

    @Override
    public String toString() {
        // Prints the four fields in declaration order, e.g.
        // LabelSetFromConsumablesRecentlyUiState(category=, loadMsg=null, errorMsg=null,
        // localList=null) for the default state.
        StringBuilder sb = new StringBuilder();
        sb.append("LabelSetFromConsumablesRecentlyUiState(category=");
        sb.append(this.category);
        sb.append(", loadMsg=");
        sb.append(this.loadMsg);
        sb.append(", errorMsg=");
        sb.append(this.errorMsg);
        sb.append(", localList=");
        sb.append(this.localList);
        sb.append(')');
        return sb.toString();
    }
}
