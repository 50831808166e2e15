/*
 * Immutable value describing one step of the print preview screen: a loading text, an error text,
 * a processed image list, three flags, firmware info and a customer-service URL. Named constants
 * and the ProcessSuccess factory build the states, each setting only the fields that give it its
 * meaning and leaving the rest null or false. equals, hashCode and toString cover all eight
 * fields, so two separately built states with the same contents compare equal.
 */
package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.FirmwareInfo;

import java.util.List;

public final class PrintPreviewUiState {
    private final String customerServiceUrl;
    private final String errorMsg;
    private final FirmwareInfo lastFirmwareInfo;
    private final List<String> processImageSuccess;
    private final boolean sendSuccess;
    private final boolean lackOfMileage;
    private final boolean cancelPrintTaskSuccess;
    private final String loadMsg;


    public PrintPreviewUiState() {
        // Mask 255 has all eight low bits set, so every argument is replaced by its default and
        // the result is all null and false.
        this(null, null, null, false , false, false, null, null, 255);
    }

    public PrintPreviewUiState(String str, String str2, List<String> list, boolean z, boolean z2,boolean z3, FirmwareInfo firmwareInfo, String str3, int i) {
        // Each bit of the last parameter swaps one argument for its default, bit 1 for the first
        // through bit 128 for the eighth. Example: mask 6 keeps the loading text but nulls the
        // error text and the image list. Mask 0, used by the factories below, keeps every argument
        // as passed.
        String str4 = (i & 1) != 0 ? null : str;
        String str5 = (i & 2) != 0 ? null : str2;
        List<String> list2 = (i & 4) != 0 ? null : list;
        boolean z4 = (i & 8) != 0 ? false : z;
        boolean z5 = (i & 16) != 0 ? false : z2;
        boolean z6 = (i & 32) != 0 ? false : z3;
        FirmwareInfo firmwareInfo2 = (i & 64) != 0 ? null : firmwareInfo;
        String str6 = (i & 128) != 0 ? null : str3;
        // Parameters map to fields by meaning, not by declaration order: the first string is the
        // loading text, the second the error text, and the last string the customer-service URL.
        this.loadMsg = str4;
        this.errorMsg = str5;
        this.processImageSuccess = list2;
        this.sendSuccess = z4;
        this.lackOfMileage = z5;
        this.cancelPrintTaskSuccess=z6;
        this.lastFirmwareInfo = firmwareInfo2;
        this.customerServiceUrl = str6;
    }

    public final String getCustomerServiceUrl() {
        return this.customerServiceUrl;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final boolean getLackOfMileage() {
        return this.lackOfMileage;
    }

    public final FirmwareInfo getLastFirmwareInfo() {
        return this.lastFirmwareInfo;
    }

    public final String getLoadMsg() {
        return this.loadMsg;
    }

    /**
     * Compares all eight fields in turn, using null-safe equality for objects and plain comparison
     * for flags, and stops at the first difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrintPreviewUiState)) {
            return false;
        }
        PrintPreviewUiState printPreviewUiState = (PrintPreviewUiState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.loadMsg, printPreviewUiState.loadMsg)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorMsg, printPreviewUiState.errorMsg)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.processImageSuccess, printPreviewUiState.processImageSuccess)) {
            return false;
        }
        if (this.sendSuccess != printPreviewUiState.sendSuccess) {
            return false;
        }
        if (this.lackOfMileage != printPreviewUiState.lackOfMileage) {
            return false;
        }
        if (this.cancelPrintTaskSuccess != printPreviewUiState.cancelPrintTaskSuccess) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastFirmwareInfo, printPreviewUiState.lastFirmwareInfo)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.customerServiceUrl, printPreviewUiState.customerServiceUrl);
    }

    public final List<String> getProcessImageSuccess() {
        return this.processImageSuccess;
    }

    public final boolean getSendSuccess() {
        return this.sendSuccess;
    }

    /**
     * Folds the fields in equals order as h = (h + field) * 31, counting null as 0 and each flag
     * as 1 or 0, with the URL added last. Example: PrintSuccess, with only sendSuccess true, goes
     * 31, 961, 29791, 923521 while the remaining fields add zero.
     */
    public int hashCode() {
        String str = this.loadMsg;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.errorMsg;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<String> list = this.processImageSuccess;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        boolean z = this.sendSuccess;
        boolean z2 =this.lackOfMileage;
        boolean z3=this.cancelPrintTaskSuccess;
        int i2 = 1;
        int i3 = z ? 1 : 0;
        int i5 = (hashCode3 + i3) * 31;
        int i6 = z2 ? 1 : 0;
        int i8 = (i5 + i6) * 31;
        // i2 starts at 1 and drops to 0 only when the flag is false, giving the same 1 or 0 as the
        // two flags above.
        if (!z3){
            i2=z3?1:0;
        }
        int i9=(i8+i2)*31;
        FirmwareInfo firmwareInfo = this.lastFirmwareInfo;
        int hashCode4 = (i9 + (firmwareInfo == null ? 0 : firmwareInfo.hashCode())) * 31;
        String str3 = this.customerServiceUrl;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode4 + i;
    }

    /**
     * Prints every field by name in the same order equals checks them, with unset values shown as
     * null.
     */
    public String toString() {
        StringBuilder r = new StringBuilder("PrintPreviewUiState(loadMsg=");
        r.append(this.loadMsg);
        r.append(", errorMsg=");
        r.append(this.errorMsg);
        r.append(", processImageSuccess=");
        r.append(this.processImageSuccess);
        r.append(", sendSuccess=");
        r.append(this.sendSuccess);
        r.append(", lackOfMileage=");
        r.append(this.lackOfMileage);
        r.append(", cancelPrintTaskSuccess=");
        r.append(this.cancelPrintTaskSuccess);
        r.append(", lastFirmwareInfo=");
        r.append(this.lastFirmwareInfo);
        r.append(", customerServiceUrl=");
        r.append(this.customerServiceUrl);
        r.append(')');
        return r.toString();
    }

    /*
     * The states the view model steps through, named as it names them. Each is a plain
     * PrintPreviewUiState whose fields carry its meaning: a step in progress is a loading text, a
     * failed step an error text.
     */
    private static String text(int res) {
        // The static fields below call this during class initialization, so the app context must
        // already be available when this class is first used, and each text is looked up only that
        // once.
        return com.evbelor.hmark.toc.app.App.Companion.getContext().getString(res);
    }

    private static PrintPreviewUiState loading(int res) {
        // Only the loading text is set; mask 0 keeps the explicit nulls and falses.
        return new PrintPreviewUiState(text(res), null, null, false, false, false, null, null, 0);
    }

    private static PrintPreviewUiState failed(int res) {
        // Only the error text is set, so a failed step can be told from a running one by which of
        // the two texts is non-null.
        return new PrintPreviewUiState(null, text(res), null, false, false, false, null, null, 0);
    }

    public static final PrintPreviewUiState Loading = loading(R.string.process_ing);
    public static final PrintPreviewUiState Error = failed(R.string.process_fail);
    public static final PrintPreviewUiState CheckFirmware = loading(R.string.firmware_checking);
    public static final PrintPreviewUiState CheckMileage = loading(R.string.query_ing);
    /** Too little mileage left (or none could be read): the screen offers to recharge. */
    public static final PrintPreviewUiState CheckMileageError = new PrintPreviewUiState(null, null, null, false, true, false, null, null, 0);
    public static final PrintPreviewUiState SettingPaperType = loading(R.string.print_preview_set_paper_type_ing);
    public static final PrintPreviewUiState SettingPaperTypeError = failed(R.string.print_preview_set_paper_type_fail);
    public static final PrintPreviewUiState SettingDensity = loading(R.string.print_preview_set_density_ing);
    public static final PrintPreviewUiState SettingDensityError = failed(R.string.print_preview_set_density_fail);
    public static final PrintPreviewUiState QueryPrinterStatus = loading(R.string.print_preview_querying_status);
    public static final PrintPreviewUiState Printing = loading(R.string.print_preview_print_ing);
    public static final PrintPreviewUiState PrintError = failed(R.string.print_preview_print_fail);
    /** The job reached the printer: the screen reports it and returns has_print_ope. */
    public static final PrintPreviewUiState PrintSuccess = new PrintPreviewUiState(null, null, null, true, false, false, null, null, 0);
    /**
     * Only cancelPrintTaskSuccess is true; all texts, the list and the firmware info stay null.
     */
    public static final PrintPreviewUiState PrintCancelled = new PrintPreviewUiState(null, null, null, false, false, true, null, null, 0);

    /** The processed preview images, ready for the adapter. */
    public static PrintPreviewUiState ProcessSuccess(List<String> images) {
        // Builds a new state on each call around the list as passed; two calls with equal lists
        // give equal states under equals.
        return new PrintPreviewUiState(null, null, images, false, false, false, null, null, 0);
    }
}
