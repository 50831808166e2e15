/*
 * Holds one immutable snapshot of the scan screen's state: an optional loading message, an
 * optional error message, a mileage-success flag and an optional spec code. Equality, hashing and
 * printing all work field by field over these four values, so two snapshots with equal fields are
 * interchangeable.
 */
package com.evbelor.hmark.toc.ui.scan;

import kotlin.jvm.internal.Intrinsics;

public final class ScanCodeUiState {
    private final String errorMsg;
    private final boolean increateMileageSuccess;
    private final String loadMsg;
    private final String specCode;

    /**
     * Mask 15 is binary 1111, so all four bits are set and every field gets its default: null for
     * the three strings and false for the flag. The null and false arguments written here are
     * discarded.
     */
    public ScanCodeUiState() {
        this(null, null, false, null, 15);
    }

    // Each bit set in mask replaces the matching argument by its default value
    public ScanCodeUiState(String loadMsg, String errorMsg, boolean increateMileageSuccess, String specCode, int mask) {
        // Example: mask 5 sets bits 1 and 4, so loadMsg becomes null and the flag becomes false.
        // errorMsg and specCode are taken from the arguments as given.
        String loadMsgValue = (mask & 1) != 0 ? null : loadMsg;
        String errorMsgValue = (mask & 2) != 0 ? null : errorMsg;
        increateMileageSuccess = (mask & 4) != 0 ? false : increateMileageSuccess;
        specCode = (mask & 8) != 0 ? null : specCode;
        this.loadMsg = loadMsgValue;
        this.errorMsg = errorMsgValue;
        this.increateMileageSuccess = increateMileageSuccess;
        this.specCode = specCode;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final boolean getIncreateMileageSuccess() {
        return this.increateMileageSuccess;
    }

    public final String getLoadMsg() {
        return this.loadMsg;
    }

    public final String getSpecCode() {
        return this.specCode;
    }

    /**
     * Compares the four fields in constructor order, using null-aware equality for the strings.
     * Any object that is not a ScanCodeUiState, including null, gives false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanCodeUiState)) {
            return false;
        }
        ScanCodeUiState scanCodeUiState = (ScanCodeUiState) obj;
        if (!Intrinsics.areEqual(this.loadMsg, scanCodeUiState.loadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, scanCodeUiState.errorMsg)) {
            return false;
        }
        if (this.increateMileageSuccess != scanCodeUiState.increateMileageSuccess) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specCode, scanCodeUiState.specCode)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with the usual multiply-by-31 pattern, where a null string adds 0 and the
     * flag adds 1 or 0. Worked case: the default state hashes to ((0*31+0)*31+0)*31+0 = 0.
     */
    public int hashCode() {
        String loadMsg = this.loadMsg;
        int specCodeHash = 0;
        int hashCode = (loadMsg == null ? 0 : loadMsg.hashCode()) * 31;
        String errorMsg = this.errorMsg;
        hashCode = (hashCode + (errorMsg == null ? 0 : errorMsg.hashCode())) * 31;
        boolean success = this.increateMileageSuccess;
        if (success) {
            success = true;
        }
        hashCode = (hashCode + (success ? 1 : 0)) * 31;
        String specCode = this.specCode;
        if (specCode != null) {
            specCodeHash = specCode.hashCode();
        }
        return hashCode + specCodeHash;
    }

    /**
     * For the default state this prints ScanCodeUiState(loadMsg=null, errorMsg=null,
     * increateMileageSuccess=false, specCode=null), because StringBuilder writes null fields as
     * the word null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ScanCodeUiState(loadMsg=");
        sb.append(this.loadMsg);
        sb.append(", errorMsg=");
        sb.append(this.errorMsg);
        sb.append(", increateMileageSuccess=");
        sb.append(this.increateMileageSuccess);
        sb.append(", specCode=");
        sb.append(this.specCode);
        sb.append(')');
        return sb.toString();
    }
}
