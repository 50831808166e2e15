/*
 * Wraps one encrypted MMKV instance that holds small app settings: the account, policy acceptance,
 * printer series and model, per-version newbie guide counters and the last label size per printer
 * model. Each method works on a single key. The setters and the encode-based methods return MMKV's
 * write result. The label size getters fall back to the size PrinterCatalog gives for the model
 * when nothing has been stored yet.
 */
package com.evbelor.hmark.toc.config;

import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.security.HprtSecurity;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MmkvStore {
    public static final MmkvStore INSTANCE;
    @NotNull
    private static final MMKV store;

    static {
        INSTANCE = null;
        // mode 1: single-process
        MMKV mmkv = MMKV.mmkvWithID(
                "hprt_app",
                1,
                HprtSecurity.INSTANCE.cryptKey()
        );
        // If mmkvWithID returned null, class initialisation fails here and every later use of this
        // class fails too.
        Intrinsics.checkNotNull(mmkv);
        store = mmkv;
    }

    public static final int getNewbieGuideCount(@NotNull String timeVersion) {
        Intrinsics.checkNotNullParameter(timeVersion, "timeVersion");
        // An unset counter reads as 1, so the first increment stores 2; each version string gets
        // its own key, e.g. "newbieGuideCount_v2".
        return store.decodeInt("newbieGuideCount_" + timeVersion, 1);
    }

    public static final boolean incrementNewbieGuideCount(@NotNull String timeVersion) {
        Intrinsics.checkNotNullParameter(timeVersion, "timeVersion");
        // Stores the current count plus one; the caller gets only the write result, not the new
        // count.
        return store.encode(
                "newbieGuideCount_" + timeVersion,
                getNewbieGuideCount(timeVersion) + 1
        );
    }

    public static final boolean setAccount(@NotNull String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return store.encode("account", account);
    }

    @Nullable
    public static final String getAccount() {
        // Returns null until setAccount has stored a value.
        return store.decodeString("account");
    }

    public static final boolean hasAcceptedPolicy() {
        // decodeBool defaults to false, so a missing key reads as not accepted.
        return store.decodeBool("policy");
    }

    public static final boolean setPrinterSeries(@NotNull String printerSeries) {
        Intrinsics.checkNotNullParameter(printerSeries, "printerSeries");
        return store.encode("PrinterSeries", printerSeries);
    }

    public static final boolean isPolicyAccepted() {
        // Writes true under the same key hasAcceptedPolicy reads and returns the write result.
        return store.encode("policy", true);
    }

    @Nullable
    public static final String getPrinterSeries() {
        return store.decodeString("PrinterSeries");
    }

    @Nullable
    public static final String getPrinterModel() {
        // Returns null after clearPrinterModel has removed the key.
        return store.decodeString("PrinterModel");
    }

    public static final void clearPrinterModel() {
        store.removeValueForKey("PrinterModel");
    }

    // Falls back to the model's default label height.
    public static final int getHistoryLabelHeight(@NotNull String modelName) {
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        // Key is the model name plus a suffix, e.g. "X1_history_label_height"; the PrinterCatalog
        // default is computed on every call, even when a value is stored.
        return store.decodeInt(
                Intrinsics.stringPlus(modelName, "_history_label_height"),
                PrinterCatalog.INSTANCE.getLabelSize(modelName).getHeight()
        );
    }

    public static final boolean setHistoryLabelHeight(@NotNull String modelName, int value) {
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        // Uses the same key format as the getter, so the stored height is what
        // getHistoryLabelHeight returns next.
        return store.encode(Intrinsics.stringPlus(modelName, "_history_label_height"), value);
    }

    // Falls back to the model's default label width.
    public static final int getHistoryLabelWidth(@NotNull String modelName) {
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        // Mirrors the height getter with its own key suffix and the catalog width as default.
        return store.decodeInt(
                Intrinsics.stringPlus(modelName, "_history_label_width"),
                PrinterCatalog.INSTANCE.getLabelSize(modelName).getWidth());
    }

    public static final boolean setHistoryLabelWidth(@NotNull String modelName, int value) {
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        return store.encode(Intrinsics.stringPlus(modelName, "_history_label_width"), value);
    }

}
