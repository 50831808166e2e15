/*
 * Immutable snapshot of the register screen's state: an optional loading message, an optional
 * error message and two success flags, compared by value.
 */
package com.evbelor.hmark.toc.ui.register;


import kotlin.jvm.internal.Intrinsics;

public final class RegisterUiState {
    private final String loadMsg;
    private final String errorMsg;
    private final boolean getCodeSuccess;
    private final boolean registerSuccess;

    /**
     * Bits in mask replace arguments with defaults: 1 clears loadMsg, 2 clears errorMsg, 4 makes
     * getCodeSuccess false and 8 makes registerSuccess false. Example: mask 5 keeps errorMsg and
     * registerSuccess as passed and resets the other two.
     */
    public RegisterUiState(String s, String s1, boolean z, boolean z1, int mask) {
        s = (mask & 1) != 0 ? null : s;
        s1 = (mask & 2) != 0 ? null : s1;
        z = (mask & 4) != 0 ? false : z;
        z1 = (mask & 8) != 0 ? false : z1;
        this.loadMsg = s;
        this.errorMsg = s1;
        this.getCodeSuccess = z;
        this.registerSuccess = z1;
    }

    public RegisterUiState() {
        // Mask 15 sets all four bits, so every field takes its default.
        this(null, null, false, false, 15);
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final boolean isGetCodeSuccess() {
        return this.getCodeSuccess;
    }

    public final String getLoadMsg() {
        return this.loadMsg;
    }

    public final boolean isRegisterSuccess() {
        return this.registerSuccess;
    }

    /**
     * Two states are equal when both messages match, nulls included, and both flags match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterUiState)) {
            return false;
        }
        RegisterUiState registerUiState = (RegisterUiState) obj;
        if (!Intrinsics.areEqual(this.loadMsg, registerUiState.loadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, registerUiState.errorMsg)) {
            return false;
        }
        if (this.getCodeSuccess != registerUiState.getCodeSuccess) {
            return false;
        }
        return this.registerSuccess == registerUiState.registerSuccess;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31; a null message counts as 0 and each flag
        // as 1 or 0. Example: only getCodeSuccess true gives (0+1)*31 = 31, only registerSuccess
        // true gives 1, and the default state gives 0.
        String str = this.loadMsg;
        int i2 = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.errorMsg;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        int m = (hashCode + i2) * 31;
        boolean z = this.getCodeSuccess;
        int i3 = 1;
        int i4 = z ? 1 : 0;
        int i7 = (m + i4) * 31;
        boolean z2 = this.registerSuccess;
        if (!z2) {
            i3 = z2 ? 1 : 0;
        }
        return i7 + i3;
    }

    @Override
    public String toString() {
        StringBuilder r = new StringBuilder("RegisterUiState(loadMsg=");
        r.append((Object) this.loadMsg);
        r.append(", errorMsg=");
        r.append((Object) this.errorMsg);
        r.append(", getCodeSuccess=");
        r.append(this.getCodeSuccess);
        r.append(", registerSuccess=");
        return r.append(this.registerSuccess).append(')').toString();
    }
}
