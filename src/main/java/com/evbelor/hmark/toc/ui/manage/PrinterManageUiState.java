/*
 * Holds one state value for the printer manage screen: load and error messages, two success flags,
 * the last firmware info and a customer service URL. FirmwareUpdateLauncher reads lastFirmwareInfo
 * and OpenCustomerServiceAction reads customerServiceUrl from it. equals and hashCode cover all
 * six fields. A bit mask in the full constructor resets chosen fields to null or false, and the
 * no-argument constructor sets every bit.
 */
package com.evbelor.hmark.toc.ui.manage;

import com.evbelor.hmark.toc.model.bean.FirmwareInfo;

import kotlin.jvm.internal.Intrinsics;

public final class PrinterManageUiState {

    private final String loadMsg;
    private final String errorMsg;
    private final boolean paperStudySuccess;
    private final FirmwareInfo lastFirmwareInfo;
    private final boolean settingsDefaultSuccess;
    private final String customerServiceUrl;

    public PrinterManageUiState() {
        // 63 is 0x3F, all six bits set, so the strings and firmware info become null and both
        // flags false.
        this(null, null, false, null, false, null, 63);
    }

    // Each set bit of defaultMask makes the matching argument fall back to its default
    public PrinterManageUiState(String loadMsg, String errorMsg,
                                boolean paperStudySuccess,
                                FirmwareInfo lastFirmwareInfo,
                                boolean settingsDefaultSuccess,
                                String customerServiceUrl, int defaultMask) {
        // Example: a mask of 0x24 (0x20 | 0x04) forces paperStudySuccess to false and
        // customerServiceUrl to null and keeps the other four arguments.
        this.loadMsg = (defaultMask & 1) != 0 ? null : loadMsg;
        this.errorMsg = (defaultMask & 2) != 0 ? null : errorMsg;
        this.paperStudySuccess = (defaultMask & 4) != 0 ? false : paperStudySuccess;
        this.lastFirmwareInfo = (defaultMask & 8) != 0 ? null : lastFirmwareInfo;
        this.settingsDefaultSuccess = (defaultMask & 0x10) != 0 ? false : settingsDefaultSuccess;
        this.customerServiceUrl = (defaultMask & 0x20) != 0 ? null : customerServiceUrl;
    }

    public final String getCustomerServiceUrl() {
        return customerServiceUrl;
    }

    public final String getErrorMsg() {
        return errorMsg;
    }

    public final FirmwareInfo getLastFirmwareInfo() {
        return lastFirmwareInfo;
    }

    public final String getLoadMsg() {
        return loadMsg;
    }

    public final boolean isPaperStudySuccess() {
        return paperStudySuccess;
    }

    /**
     * Compares the strings and firmware info with null-aware Intrinsics.areEqual and the two flags
     * with !=, stopping at the first field that differs.
     */
    public boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        if (!(any instanceof PrinterManageUiState)) {
            return false;
        }
        PrinterManageUiState uiState = (PrinterManageUiState) any;
        if (!Intrinsics.areEqual(loadMsg, uiState.loadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMsg, uiState.errorMsg)) {
            return false;
        }
        if (paperStudySuccess != uiState.paperStudySuccess) {
            return false;
        }
        if (!Intrinsics.areEqual(lastFirmwareInfo, uiState.lastFirmwareInfo)) {
            return false;
        }
        if (settingsDefaultSuccess != uiState.settingsDefaultSuccess) {
            return false;
        }
        if (!Intrinsics.areEqual(customerServiceUrl, uiState.customerServiceUrl)) {
            return false;
        }
        return true;
    }

    public final boolean getSettingsDefaultSuccess() {
        return settingsDefaultSuccess;
    }

    /**
     * Folds the six fields with a factor of 31; null counts as 0 and each flag as 1 or 0, so the
     * default state hashes to 0.
     */
    public int hashCode() {
        String str = loadMsg;
        int i2 = ((str == null ? 0 : str.hashCode()) * 31);
        String str2 = errorMsg;
        int hashCode = (i2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        boolean z = paperStudySuccess;
        int i3 = 1;
        int i4 = z ? 1 : 0;
        int hashCode2 = (hashCode + i4) * 31;
        FirmwareInfo firmwareInfo = lastFirmwareInfo;
        int hashCode3 = (hashCode2 + (firmwareInfo == null ? 0 : firmwareInfo.hashCode())) * 31;
        boolean z2 = settingsDefaultSuccess;
        // i3 starts at 1 and drops to 0 only when settingsDefaultSuccess is false, so it ends up
        // as that flag written as 1 or 0, like i4.
        if (!z2) {
            i3 = z2 ? 1 : 0;
        }
        int i7 = (hashCode3 + i3) * 31;
        String str3 = customerServiceUrl;
        return i7 + (str3 != null ? str3.hashCode() : 0);
    }

    /**
     * Prints every field; null strings appear as the text null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PrinterManageUiState(loadMsg=");
        sb.append((Object) loadMsg);
        sb.append(", errorMsg=");
        sb.append((Object) errorMsg);
        sb.append(", paperStudySuccess=");
        sb.append(paperStudySuccess);
        sb.append(", lastFirmwareInfo=");
        sb.append(lastFirmwareInfo);
        sb.append(", settingsDefaultSuccess=");
        sb.append(settingsDefaultSuccess);
        sb.append(", customerServiceUrl=");
        sb.append((Object) customerServiceUrl);
        sb.append(')');
        return sb.toString();
    }
}
