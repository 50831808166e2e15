/*
 * Supplies the printer model names used to filter Bluetooth devices. It prefers a JSON string
 * array read from remote config and falls back to the full model list from PrinterCatalog. The
 * Gson Type for a string list is built lazily through WhiteListTypeProvider and reused on every
 * call.
 */
package com.evbelor.hmark.toc.config;

import com.blankj.utilcode.util.GsonUtils;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.umeng.cconfig.UMRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class BluetoothFilterWhiteList {
    @NotNull
    private static final List<String> defaultWhiteList;
    @NotNull
    private static final kotlin.Lazy listType;

    public static final BluetoothFilterWhiteList INSTANCE = null;

    static {
        // Read once at class initialisation, so every fallback adds these same entries.
        defaultWhiteList = PrinterCatalog.INSTANCE.getAllModels();
        listType = kotlin.LazyKt.lazy(WhiteListTypeProvider.INSTANCE);
    }

    // White list from remote config; the bundled model list when it is missing or empty.
    @NotNull
    public static final List<String> getWhiteList() {
        // A new list on each call, so callers can change the result without touching
        // defaultWhiteList.
        List<String> ret = new ArrayList<String>();
        try {
            String whiter = UMRemoteConfig.getInstance().getConfigValue("bluetooth_filter_white_list");
            if (whiter != null) {
                Type mType = (Type) listType.getValue();
                List <String> lis = (List <String>)GsonUtils.getGson().fromJson(whiter, mType);
                // A null parse result fails this check and lands in the catch below like any parse
                // error.
                Intrinsics.checkNotNullExpressionValue(lis, "fromJson<List<String>>(json, mType)");
                ret.addAll(lis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Covers a missing key, a caught parse error and an empty JSON array such as "[]"; a
        // remote list with at least one entry fully replaces the defaults.
        if (ret.isEmpty()) {
            ret.addAll(defaultWhiteList);
        }
        return ret;
    }
}
