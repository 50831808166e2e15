/*
 * Holds one immutable snapshot of the firmware update screen: an error message, a success flag and
 * download progress, plus a load message that is never set. A bit mask passed to the constructor
 * picks which arguments are replaced by their defaults. equals, hashCode and toString cover all
 * four fields.
 */
package com.evbelor.hmark.toc.ui.update.firmware;

import com.evbelor.hmark.toc.widget.ProgressDialog;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFirmwareUiState {
    private final String loadMsg;
    private final String errorMsg;
    private final boolean updateFirmSuccess;
    private final ProgressDialog.ProgressInfo progressInfo;

    // Bits of mask select defaults: 2 for errorMsg, 4 for updateFirmSuccess, 8 for progressInfo; loadMsg is always null
    public UpdateFirmwareUiState(String loadMsg, String errorMsg, boolean updateFirmSuccess,
            ProgressDialog.ProgressInfo progressInfo, int mask) {
        int loadMsgFlag = mask & 1;
        // Example: mask 7 sets bits 1, 2 and 4, so errorMsg becomes null and the success flag
        // false, while progressInfo is kept because bit 8 is clear.
        String errorMsgValue = (mask & 2) != 0 ? null : errorMsg;
        boolean successValue = (mask & 4) != 0 ? false : updateFirmSuccess;
        ProgressDialog.ProgressInfo progressValue = (mask & 8) != 0 ? null : progressInfo;
        this.loadMsg = null;
        this.errorMsg = errorMsgValue;
        this.updateFirmSuccess = successValue;
        this.progressInfo = progressValue;
    }

    public UpdateFirmwareUiState() {
        // Mask 15 sets all four bits, so every field takes its default: null, null, false, null.
        this(null, null, false, null, 15);
    }

    public final String getErrorMsg() {
        return errorMsg;
    }

    public final ProgressDialog.ProgressInfo getProgressInfo() {
        return progressInfo;
    }

    public final boolean getUpdateFirmSuccess() {
        return updateFirmSuccess;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateFirmwareUiState)) {
            return false;
        }
        UpdateFirmwareUiState other = (UpdateFirmwareUiState) o;
        if (!Intrinsics.areEqual(loadMsg, other.loadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMsg, other.errorMsg)) {
            return false;
        }
        if (updateFirmSuccess != other.updateFirmSuccess) {
            return false;
        }
        if (!Intrinsics.areEqual(progressInfo, other.progressInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31, with null counting as 0 and the success
        // flag as 1 or 0. For example, with only updateFirmSuccess true the result is
        // ((0*31+0)*31+1)*31+0 = 31.
        int result = (loadMsg == null ? 0 : loadMsg.hashCode()) * 31;
        result = (result + (errorMsg == null ? 0 : errorMsg.hashCode())) * 31;
        result = (result + (updateFirmSuccess ? 1 : 0)) * 31;
        return result + (progressInfo != null ? progressInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("UpdateFirmwareUiState(loadMsg=").append((Object) loadMsg).append(", errorMsg=")
                .append((Object) errorMsg).append(", updateFirmSuccess=").append(updateFirmSuccess)
                .append(", progressInfo=").append(progressInfo).append(')').toString();
    }
}
