/*
 * State value sent from the view model to handleUiState. It can carry any mix of a loading
 * message, an error message, a flag asking for the search hint, and a result page. Each non-null
 * field, or the true flag, triggers its own branch there, so one state can both end loading and
 * deliver a list. All fields are final; equals, hashCode and toString cover all four.
 */
package com.evbelor.hmark.toc.consumables.label.search;

import com.evbelor.hmark.toc.model.bean.ConsumablesItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchUiState {
    private final String errorMsg;
    private final String loadMsg;
    private final boolean searchContentIsEmpty;
    private final List<ConsumablesItem> searchResult;

    // each set bit of mask makes the matching argument fall back to its default
    public SearchUiState(String loadMsg, String errorMsg, boolean searchContentIsEmpty, List list, int mask) {
        // Mask 15 (1+2+4+8) resets all four fields, as the no-argument constructor does; mask 7
        // keeps only the list.
        this.loadMsg = (mask & 1) != 0 ? null : loadMsg;
        this.errorMsg = (mask & 2) != 0 ? null : errorMsg;
        this.searchContentIsEmpty = (mask & 4) != 0 ? false : searchContentIsEmpty;
        this.searchResult = (mask & 8) != 0 ? null : list;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final String getLoadMsg() {
        return this.loadMsg;
    }

    public final boolean getSearchContentIsEmpty() {
        return this.searchContentIsEmpty;
    }

    public final List<ConsumablesItem> getSearchResult() {
        return this.searchResult;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchUiState)) {
            return false;
        }
        SearchUiState searchUiState = (SearchUiState) o;
        // Null-aware comparison of each field; the lists compare by List.equals, element by
        // element.
        return Intrinsics.areEqual(this.loadMsg, searchUiState.loadMsg) && Intrinsics.areEqual(this.errorMsg, searchUiState.errorMsg) && this.searchContentIsEmpty == searchUiState.searchContentIsEmpty && Intrinsics.areEqual(this.searchResult, searchUiState.searchResult);
    }

    @Override
    public int hashCode() {
        String loadMsg = this.loadMsg;
        int listHash = 0;
        // Fields combine in order with multiplier 31, nulls counting 0 and the flag as 1 or 0. For
        // example, all defaults give ((0*31+0)*31+0)*31+0 = 0.
        int hashCode = (loadMsg == null ? 0 : loadMsg.hashCode()) * 31;
        String errorMsg = this.errorMsg;
        int hashCode2 = (hashCode + (errorMsg == null ? 0 : errorMsg.hashCode())) * 31;
        boolean isEmpty = this.searchContentIsEmpty;
        int emptyHash = isEmpty ? 1 : 0;
        int hashCode3 = (hashCode2 + emptyHash) * 31;
        List<ConsumablesItem> list = this.searchResult;
        if (list != null) {
            listHash = list.hashCode();
        }
        return hashCode3 + listHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LabelSetFromConsumablesSearchUiState(loadMsg=");
        sb.append(this.loadMsg);
        sb.append(", errorMsg=");
        sb.append(this.errorMsg);
        sb.append(", searchContentIsEmpty=");
        sb.append(this.searchContentIsEmpty);
        sb.append(", searchResult=");
        sb.append(this.searchResult);
        sb.append(')');
        return sb.toString();
    }

    public SearchUiState() {
        // Every field gets its default: null messages, false flag, null list.
        this(null, null, false, null, 15);
    }
}
