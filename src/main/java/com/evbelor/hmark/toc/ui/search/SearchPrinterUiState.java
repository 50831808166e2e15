/*
 * Immutable snapshot of the printer search screen's state: optional loading, error and
 * delete-success messages. All three are nullable strings that are compared, hashed and printed
 * field by field.
 */
package com.evbelor.hmark.toc.ui.search;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPrinterUiState {
    private final String deleteSuccess;
    private final String errorMsg;
    private final String loadMsg;

    public SearchPrinterUiState() {
        // Mask 7 is binary 111, so all three bits are set and every field is null. The null
        // arguments here are ignored.
        this(null, null, null, 7);
    }

    // Each bit set in mask replaces the matching argument by its default value
    public SearchPrinterUiState(String loadMsg, String errorMsg, String deleteSuccess, int mask) {
        // Bit 1 clears loadMsg, bit 2 clears errorMsg and bit 4 clears deleteSuccess. Example:
        // mask 6 keeps only loadMsg from the arguments and nulls the other two.
        String loadMsgValue = (mask & 1) != 0 ? null : loadMsg;
        String errorMsgValue = (mask & 2) != 0 ? null : errorMsg;
        deleteSuccess = (mask & 4) != 0 ? null : deleteSuccess;
        this.loadMsg = loadMsgValue;
        this.errorMsg = errorMsgValue;
        this.deleteSuccess = deleteSuccess;
    }

    public final String getDeleteSuccess() {
        return this.deleteSuccess;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final String getLoadMsg() {
        return this.loadMsg;
    }

    /**
     * Null-aware comparison of the three fields in constructor order. Any other type, or null,
     * gives false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchPrinterUiState)) {
            return false;
        }
        SearchPrinterUiState searchPrinterUiState = (SearchPrinterUiState) obj;
        if (!Intrinsics.areEqual(this.loadMsg, searchPrinterUiState.loadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, searchPrinterUiState.errorMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteSuccess, searchPrinterUiState.deleteSuccess)) {
            return false;
        }
        return true;
    }

    /**
     * Multiply-by-31 fold where a null field adds 0. Worked case: with only errorMsg set to "a"
     * (hash 97), the result is (0*31+97)*31+0 = 3007.
     */
    public int hashCode() {
        String loadMsg = this.loadMsg;
        int deleteSuccessHash = 0;
        int hashCode = (loadMsg == null ? 0 : loadMsg.hashCode()) * 31;
        String errorMsg = this.errorMsg;
        hashCode = (hashCode + (errorMsg == null ? 0 : errorMsg.hashCode())) * 31;
        String deleteSuccess = this.deleteSuccess;
        if (deleteSuccess != null) {
            deleteSuccessHash = deleteSuccess.hashCode();
        }
        return hashCode + deleteSuccessHash;
    }

    /**
     * Prints SearchPrinterUiState(loadMsg=..., errorMsg=..., deleteSuccess=...), with null fields
     * shown as the word null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SearchPrinterUiState(loadMsg=");
        sb.append(this.loadMsg);
        sb.append(", errorMsg=");
        sb.append(this.errorMsg);
        sb.append(", deleteSuccess=");
        sb.append(this.deleteSuccess);
        sb.append(')');
        return sb.toString();
    }
}
