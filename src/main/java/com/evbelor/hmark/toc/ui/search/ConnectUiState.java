/*
 * Immutable snapshot of the printer connection screen's state. It holds loading, error,
 * connect-error and connect-success strings, four String-and-PrinterEntity pairs, an unsupported
 * message, a printer-info error and the last FirmwareInfo. Callers build it through the masked
 * constructor, which lets them supply some fields and null out the rest. Equality, hashing and
 * printing then cover all eleven fields in one fixed order.
 */
package com.evbelor.hmark.toc.ui.search;

import com.evbelor.hmark.toc.model.bean.FirmwareInfo;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectUiState {
    /**
     * The Pair fields couple a String with a PrinterEntity, so a message can travel together with
     * the printer record it concerns. Their equality depends on both components.
     */
    private final Pair<String, PrinterEntity> checkPrinterSupportedError;
    private final String connectErrorMsg;
    private final String connectSuccess;
    private final String errorMsg;
    private final Pair<String, PrinterEntity> insertPrinterError;
    /**
     * lastFirmwareInfo is the only non-String, non-Pair field. It is the last constructor argument
     * before the mask and is cleared by mask bit 1024.
     */
    private final FirmwareInfo lastFirmwareInfo;
    private final String loadMsg;
    private final Pair<String, PrinterEntity> queryFirmwareError;
    private final Pair<String, PrinterEntity> queryPrinterStatusError;
    private final String printerInfoError;
    private final String unSupportMsg;

    /**
     * 2047 is 2^11 - 1, so the low eleven bits are all set and every field comes out null. This
     * matches a state with nothing to show.
     */
    public ConnectUiState() {
        this(null, null, null, null, null, null, null, null, null, null, null, 2047);
    }

    // Each bit set in mask replaces the matching argument by its default value
    public ConnectUiState(String loadMsg, String errorMsg, String connectErrorMsg, String connectSuccess, Pair<String, PrinterEntity> queryPrinterStatusError, Pair<String, PrinterEntity> checkPrinterSupportedError, Pair<String, PrinterEntity> queryFirmwareError, Pair<String, PrinterEntity> insertPrinterError, String unSupportMsg, String printerInfoError, FirmwareInfo lastFirmwareInfo, int mask) {
        // Bit-to-field mapping: 1 loadMsg, 2 errorMsg, 4 connectErrorMsg, 8 connectSuccess, 16
        // queryPrinterStatusError, 32 checkPrinterSupportedError, 128 insertPrinterError, 256
        // unSupportMsg, 512 printerInfoError, 1024 lastFirmwareInfo. Example: mask 2046 is 2047
        // with bit 1 cleared, so only loadMsg is taken from the arguments and every other field is
        // null.
        String loadMsgValue = (mask & 1) != 0 ? null : loadMsg;
        String errorMsgValue = (mask & 2) != 0 ? null : errorMsg;
        String connectErrorMsgValue = (mask & 4) != 0 ? null : connectErrorMsg;
        String connectSuccessValue = (mask & 8) != 0 ? null : connectSuccess;
        Pair<String, PrinterEntity> queryPrinterStatusErrorValue = (mask & 16) != 0 ? null : queryPrinterStatusError;
        Pair<String, PrinterEntity> checkPrinterSupportedErrorValue = (mask & 32) != 0 ? null : checkPrinterSupportedError;
        Pair<String, PrinterEntity> insertPrinterErrorValue = (mask & 128) != 0 ? null : insertPrinterError;
        String unSupportMsgValue = (mask & 256) != 0 ? null : unSupportMsg;
        String printerInfoErrorValue = (mask & 512) != 0 ? null : printerInfoError;
        FirmwareInfo lastFirmwareInfoValue = (mask & 1024) != 0 ? null : lastFirmwareInfo;
        // Fields are assigned only from the masked locals, so a set bit wins over any non-null
        // argument passed for that field.
        this.loadMsg = loadMsgValue;
        this.errorMsg = errorMsgValue;
        this.connectErrorMsg = connectErrorMsgValue;
        this.connectSuccess = connectSuccessValue;
        this.queryPrinterStatusError = queryPrinterStatusErrorValue;
        this.checkPrinterSupportedError = checkPrinterSupportedErrorValue;
        // The queryFirmwareError argument is ignored; the field is always null
        this.queryFirmwareError = null;
        this.insertPrinterError = insertPrinterErrorValue;
        this.unSupportMsg = unSupportMsgValue;
        this.printerInfoError = printerInfoErrorValue;
        this.lastFirmwareInfo = lastFirmwareInfoValue;
    }

    public final String getPrinterInfoError() {
        return this.printerInfoError;
    }

    public final Pair<String, PrinterEntity> getCheckPrinterSupportedError() {
        return this.checkPrinterSupportedError;
    }

    public final String getConnectErrorMsg() {
        return this.connectErrorMsg;
    }

    public final String getConnectSuccess() {
        return this.connectSuccess;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final Pair<String, PrinterEntity> getInsertPrinterError() {
        return this.insertPrinterError;
    }

    public final FirmwareInfo getLastFirmwareInfo() {
        return this.lastFirmwareInfo;
    }

    public final String getLoadMsg() {
        return this.loadMsg;
    }

    public final Pair<String, PrinterEntity> getQueryPrinterStatusError() {
        return this.queryPrinterStatusError;
    }

    public final String getUnSupportMsg() {
        return this.unSupportMsg;
    }

    /**
     * Checks the eleven fields one by one with null-aware equality and stops at the first
     * mismatch. For the Pair fields the result rests on Pair's component equality, so whether two
     * printer errors match depends on how PrinterEntity defines equals. A non-ConnectUiState
     * argument, including null, gives false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectUiState)) {
            return false;
        }
        ConnectUiState connectUiState = (ConnectUiState) obj;
        if (!Intrinsics.areEqual(this.loadMsg, connectUiState.loadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, connectUiState.errorMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectErrorMsg, connectUiState.connectErrorMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectSuccess, connectUiState.connectSuccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queryPrinterStatusError, connectUiState.queryPrinterStatusError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkPrinterSupportedError, connectUiState.checkPrinterSupportedError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queryFirmwareError, connectUiState.queryFirmwareError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insertPrinterError, connectUiState.insertPrinterError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unSupportMsg, connectUiState.unSupportMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.printerInfoError, connectUiState.printerInfoError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastFirmwareInfo, connectUiState.lastFirmwareInfo)) {
            return false;
        }
        return true;
    }

    /**
     * Multiply-by-31 fold over all eleven fields in the same order as equals, with each null field
     * adding 0. This keeps hashCode consistent with equals. The all-default state hashes to 0.
     */
    public int hashCode() {
        String text = this.loadMsg;
        // firmwareHash stays 0 unless lastFirmwareInfo is non-null. That field is the last term
        // and is added without a final multiply.
        int firmwareHash = 0;
        int hashCode = (text == null ? 0 : text.hashCode()) * 31;
        text = this.errorMsg;
        hashCode = (hashCode + (text == null ? 0 : text.hashCode())) * 31;
        text = this.connectErrorMsg;
        hashCode = (hashCode + (text == null ? 0 : text.hashCode())) * 31;
        text = this.connectSuccess;
        hashCode = (hashCode + (text == null ? 0 : text.hashCode())) * 31;
        Pair<String, PrinterEntity> pair = this.queryPrinterStatusError;
        hashCode = (hashCode + (pair == null ? 0 : pair.hashCode())) * 31;
        pair = this.checkPrinterSupportedError;
        hashCode = (hashCode + (pair == null ? 0 : pair.hashCode())) * 31;
        pair = this.queryFirmwareError;
        hashCode = (hashCode + (pair == null ? 0 : pair.hashCode())) * 31;
        pair = this.insertPrinterError;
        hashCode = (hashCode + (pair == null ? 0 : pair.hashCode())) * 31;
        text = this.unSupportMsg;
        hashCode = (hashCode + (text == null ? 0 : text.hashCode())) * 31;
        text = this.printerInfoError;
        hashCode = (hashCode + (text == null ? 0 : text.hashCode())) * 31;
        FirmwareInfo firmwareInfo = this.lastFirmwareInfo;
        if (firmwareInfo != null) {
            firmwareHash = firmwareInfo.hashCode();
        }
        return hashCode + firmwareHash;
    }

    /**
     * Prints every field, including the Pair fields through Pair's own toString. Null values
     * appear as the word null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConnectUiState(loadMsg=");
        sb.append(this.loadMsg);
        sb.append(", errorMsg=");
        sb.append(this.errorMsg);
        sb.append(", connectErrorMsg=");
        sb.append(this.connectErrorMsg);
        sb.append(", connectSuccess=");
        sb.append(this.connectSuccess);
        sb.append(", queryPrinterStatusError=");
        sb.append(this.queryPrinterStatusError);
        sb.append(", checkPrinterSupportedError=");
        sb.append(this.checkPrinterSupportedError);
        sb.append(", queryFirmwareError=");
        sb.append(this.queryFirmwareError);
        sb.append(", insertPrinterError=");
        sb.append(this.insertPrinterError);
        sb.append(", unSupportMsg=");
        sb.append(this.unSupportMsg);
        sb.append(", getPrinterInfoError=");
        sb.append(this.printerInfoError);
        sb.append(", lastFirmwareInfo=");
        sb.append(this.lastFirmwareInfo);
        sb.append(')');
        return sb.toString();
    }
}
