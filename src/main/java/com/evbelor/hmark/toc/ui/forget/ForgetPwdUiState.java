/*
 * Immutable snapshot of the reset screen: an optional loading message, an optional error message,
 * a flag for a sent verification code and a flag for a finished reset. renderState reads all four
 * fields, and equals and hashCode cover every one of them.
 */
package com.evbelor.hmark.toc.ui.forget;

import kotlin.jvm.internal.Intrinsics;

public final class ForgetPwdUiState {
    private final String loadMsg;
    private final String errorMsg;
    private final boolean getCodeSuccess;
    private final boolean resetSuccess;

    // Each set bit of mask replaces the matching argument with its default value.
    public ForgetPwdUiState(String loadMsg, String errorMsg, boolean getCodeSuccess, boolean resetSuccess, int mask) {
        // Example: mask 5 (bits 1 and 4) keeps errorMsg and resetSuccess as passed. It forces
        // loadMsg to null and getCodeSuccess to false.
        String loadMsgValue = (mask & 1) != 0 ? null : loadMsg;
        String errorMsgValue = (mask & 2) != 0 ? null : errorMsg;
        boolean getCodeSuccessValue = (mask & 4) != 0 ? false : getCodeSuccess;
        boolean resetSuccessValue = (mask & 8) != 0 ? false : resetSuccess;
        this.loadMsg = loadMsgValue;
        this.errorMsg = errorMsgValue;
        this.getCodeSuccess = getCodeSuccessValue;
        this.resetSuccess = resetSuccessValue;
    }

    public ForgetPwdUiState() {
        // 15 sets all four bits, so every argument is ignored. The result has no messages and both
        // flags false.
        this(null, null, false, false, 15);
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final boolean getGetCodeSuccess() {
        return this.getCodeSuccess;
    }

    public final String getLoadMsg() {
        return this.loadMsg;
    }

    public final boolean getResetSuccess() {
        return this.resetSuccess;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForgetPwdUiState)) {
            return false;
        }
        ForgetPwdUiState forgetPwdUiState = (ForgetPwdUiState) other;
        if (!Intrinsics.areEqual(this.loadMsg, forgetPwdUiState.loadMsg) || !Intrinsics.areEqual(this.errorMsg, forgetPwdUiState.errorMsg) || this.getCodeSuccess != forgetPwdUiState.getCodeSuccess || this.resetSuccess != forgetPwdUiState.resetSuccess) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.loadMsg;
        // Fields are folded in declaration order with factor 31. Null strings count as 0 and flags
        // as 1 or 0. Example: only resetSuccess true gives 1, only getCodeSuccess true gives 31,
        // and the default state gives 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.errorMsg;
        int i3 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        int i8 = (i3 + (this.getCodeSuccess ? 1 : 0)) * 31;
        return i8 + (this.resetSuccess ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ForgetPwdUiState(loadMsg=" + this.loadMsg + ", errorMsg=" + this.errorMsg + ", getCodeSuccess=" + this.getCodeSuccess + ", resetSuccess=" + this.resetSuccess + ")";
    }
}
