/*
 * Immutable snapshot of the invalid-login screen: an optional error message and whether logout
 * succeeded. equals, hashCode and toString are all based on both fields.
 */
package com.evbelor.hmark.toc.ui.login.invalid;

import kotlin.jvm.internal.Intrinsics;

public final class LoginInvalidateUiState {
    private final String errorMsg;
    private final boolean logoutSuccess;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public LoginInvalidateUiState(String errorMsg, boolean logoutSuccess, int defaultsMask) {
        // Example: mask 1 gives a null message but keeps logoutSuccess, mask 2 keeps the message
        // and forces false, and mask 0 takes both arguments as given.
        String message = (defaultsMask & 1) != 0 ? null : errorMsg;
        boolean success = (defaultsMask & 2) != 0 ? false : logoutSuccess;
        this.errorMsg = message;
        this.logoutSuccess = success;
    }

    /**
     * Mask 3 defaults both fields, giving (null, false).
     */
    public LoginInvalidateUiState() {
        this(null, false, 3);
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final boolean isLogoutSuccess() {
        return this.logoutSuccess;
    }

    @Override
    public String toString() {
        return "LoginInvalidateUiState(errorMsg=" + this.errorMsg + ", logoutSuccess=" + this.logoutSuccess + ')';
    }

    @Override
    public int hashCode() {
        // Example: a null message with logoutSuccess true gives 0 * 31 + 1 = 1, while
        // logoutSuccess false adds 0.
        int result = (this.errorMsg == null ? 0 : this.errorMsg.hashCode()) * 31;
        int success = this.logoutSuccess ? 1 : 0;
        return result + (success != 0 ? 1 : success);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoginInvalidateUiState)) {
            return false;
        } else {
            LoginInvalidateUiState state = (LoginInvalidateUiState) other;
            // Intrinsics.areEqual treats two null messages as equal.
            if (!Intrinsics.areEqual(this.errorMsg, state.errorMsg)) {
                return false;
            } else {
                return this.logoutSuccess == state.logoutSuccess;
            }
        }
    }
}
