/*
 * Bundles an EditorInfo, a list of preview strings and a print history root string so they can
 * travel between Android components as a Parcelable. The constructor refuses null for all three,
 * and the fields are final. writeToParcel lays the data out as the EditorInfo's own fields, then
 * the string list, then the string, and the static CREATOR reads them back in that order. equals
 * and hashCode compare all three values.
 */
package com.evbelor.hmark.toc.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// 打印数据信息
public final class PrinterDataInfo implements Parcelable {

    public static final Parcelable.Creator<PrinterDataInfo> CREATOR;
    private final EditorInfo editorInfo;
    private final String printHistoryRoot;

    public PrinterDataInfo(final EditorInfo editorInfo, final List<String> previewList, final String printHistoryRoot) {
        Intrinsics.checkNotNullParameter(editorInfo, "editorInfo");
        Intrinsics.checkNotNullParameter(previewList, "previewList");
        Intrinsics.checkNotNullParameter(printHistoryRoot, "printHistoryRoot");
        this.editorInfo = editorInfo;
        this.previewList = previewList;
        this.printHistoryRoot = printHistoryRoot;
    }

    private final List<String> previewList;

    static final class Creator implements Parcelable.Creator<PrinterDataInfo> {
        @Override
        public PrinterDataInfo[] newArray(int size) {
            return new PrinterDataInfo[size];
        }

        @Override
        public PrinterDataInfo createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the EditorInfo is rebuilt from the parcel
            // first, then the string list, then the string, matching the write order; a null
            // string or list read back fails the constructor's null checks.
            PrinterDataInfo printerDataInfo = new PrinterDataInfo((com.evbelor.hmark.toc.model.bean.EditorInfo) com.evbelor.hmark.toc.model.bean.EditorInfo.CREATOR.createFromParcel(parcel), parcel.createStringArrayList(), parcel.readString());
            return printerDataInfo;
        }
    }

    public final EditorInfo getEditorInfo() {
        return editorInfo;
    }

    static {
        CREATOR = new Creator();
    }

    public int describeContents() {
        return 0;
    }

    public int hashCode() {
        // Depends on EditorInfo.hashCode and on the list's order-sensitive hash.
        int result = this.editorInfo.hashCode();
        result = result * 31 + this.previewList.hashCode();
        return result * 31 + this.printHistoryRoot.hashCode();
    }

    public final List<String> getPreviewList() {
        return this.previewList;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PrinterDataInfo(editorInfo=");
        builder.append(this.editorInfo).append(", previewList=").append(this.previewList);
        builder.append(", printHistoryRoot=").append(this.printHistoryRoot).append(')');
        return builder.toString();
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written inline through EditorInfo's own writeToParcel rather than as a nested
        // Parcelable, so no class name is stored and the reader must call EditorInfo.CREATOR
        // directly.
        this.editorInfo.writeToParcel(out, flags);
        out.writeStringList(this.previewList);
        out.writeString(this.printHistoryRoot);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PrinterDataInfo)) {
            return false;
        } else {
            PrinterDataInfo printerDataInfo = (PrinterDataInfo) o;
            if (!Intrinsics.areEqual(this.editorInfo, printerDataInfo.editorInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.previewList, printerDataInfo.previewList)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.printHistoryRoot, printerDataInfo.printHistoryRoot);
            }
        }
    }

}
