/*
 * Immutable snapshot of what the main screen should show: a loading message, an error message and
 * a customer-service URL, each null when absent. equals, hashCode and toString all cover the same
 * three fields, so two states holding equal strings compare equal and hash alike.
 */
package com.evbelor.hmark.toc.ui.main;

import kotlin.jvm.internal.Intrinsics;

public final class MainUiState {
    private final String loadMsg;
    private final String errorMsg;
    private final String customerServiceUrl;

    public MainUiState() {
        this((String) null, (String) null, (String) null, 7);
    }

    /**
     * Bits of i2 choose which arguments are replaced by null: 1 for loadMsg, 2 for errorMsg, 4 for
     * customerServiceUrl. The no-argument constructor passes 7, so all three become null; passing
     * 2 keeps str and str3 and nulls str2.
     */
    public MainUiState(String str, String str2, String str3, int i2) {
        str = (i2 & 1) != 0 ? null : str;
        str2 = (i2 & 2) != 0 ? null : str2;
        str3 = (i2 & 4) != 0 ? null : str3;
        this.loadMsg = str;
        this.errorMsg = str2;
        this.customerServiceUrl = str3;
    }

    public final String getCustomerServiceUrl() {
        return this.customerServiceUrl;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final String getLoadMsg() {
        return this.loadMsg;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainUiState)) {
            return false;
        }
        MainUiState mainUiState = (MainUiState) obj;
        if (!Intrinsics.areEqual(this.loadMsg, mainUiState.loadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, mainUiState.errorMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerServiceUrl, mainUiState.customerServiceUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.loadMsg;
        int i2 = 0;
        // Computes (h(loadMsg) * 31 + h(errorMsg)) * 31 + h(customerServiceUrl), counting null as
        // 0, so a state with all fields null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.errorMsg;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.customerServiceUrl;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return hashCode2 + i2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MainUiState(loadMsg=");
        builder.append((Object) this.loadMsg);
        builder.append(", errorMsg=");
        builder.append((Object) this.errorMsg);
        builder.append(", customerServiceUrl=");
        builder.append((Object) this.customerServiceUrl);
        builder.append(')');
        return builder.toString();
    }
}
