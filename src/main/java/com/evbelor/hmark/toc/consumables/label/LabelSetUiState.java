/*
 * Immutable value holding a loading message, an error message and a LabelAttr, any of which may be
 * null. Equality, hashing and toString all cover the three fields, so two states with the same
 * contents compare equal.
 */
package com.evbelor.hmark.toc.consumables.label;

import com.evbelor.hmark.toc.model.bean.LabelAttr;

/**
 * UI state holding a loading message, an error message and label attributes.
 */
public final class LabelSetUiState {
    private final String loadMsg;
    private final String errorMsg;
    private final LabelAttr labelAttr;

    /**
     * Mask bits: 1 nulls loadMsg, 2 nulls errorMsg and 4 nulls labelAttr, whatever was passed in.
     * For example, i = 5 keeps only errorMsg.
     */
    public LabelSetUiState(String loadMsg, String errorMsg, LabelAttr labelAttr, int i) {
        loadMsg = (i & 1) != 0 ? null : loadMsg;
        errorMsg = (i & 2) != 0 ? null : errorMsg;
        labelAttr = (i & 4) != 0 ? null : labelAttr;

        this.loadMsg = loadMsg;
        this.errorMsg = errorMsg;
        this.labelAttr = labelAttr;
    }

    public LabelSetUiState() {
        // Mask 7 sets all three bits, so every field is null.
        this(null, null, null, 7);
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final LabelAttr getLabelAttr() {
        return this.labelAttr;
    }

    public final String getLoadMsg() {
        return this.loadMsg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelSetUiState)) {
            return false;
        }
        LabelSetUiState labelSetUiState = (LabelSetUiState) other;
        // areEqual counts two nulls as equal, so two empty states are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.loadMsg, labelSetUiState.loadMsg)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.errorMsg, labelSetUiState.errorMsg)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.labelAttr, labelSetUiState.labelAttr);
    }

    @Override
    public int hashCode() {
        int i2 = 0;
        // Null fields hash to 0, so the all-null state hashes to 0. Otherwise the result is a
        // 31-based fold of the three field hashes in declaration order.
        int hashCode = (this.loadMsg == null ? 0 : this.loadMsg.hashCode()) * 31;
        if (this.errorMsg != null) {
            i2 = this.errorMsg.hashCode();
        }

        return ((hashCode + i2) * 31) + (this.labelAttr == null ? 0 : this.labelAttr.hashCode());
    }

    @Override
    public String toString() {
        return "LabelSetFromConsumablesUiState(" + "loadMsg=" + ((Object) this.loadMsg) + ", errorMsg=" + ((Object) this.errorMsg) + ", labelAttr=" + this.labelAttr
                + ')';
    }
}
