/*
 * Produces the printer default settings, keyed by string. It reads a JSON value from Umeng remote
 * config and parses it with Gson into a map, using a lazily built Type. When the value is absent,
 * fails to parse, or parses to an empty map, it falls back to a single built-in entry. The static
 * initializer fills both fields before loadDefaultSettings can run, which the JVM ensures on first
 * use of the class.
 */
package com.evbelor.hmark.toc.config;

import com.evbelor.hmark.toc.model.bean.PrinterDefaultSettingValue;
import com.umeng.cconfig.UMRemoteConfig;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PrinterDefaultSettings {
    public static final PrinterDefaultSettings INSTANCE = null;

    private static final Map<String, PrinterDefaultSettingValue> defaultSettings;
    private static final Lazy mapType;

    static {
        PrinterDefaultSettingValue value = new PrinterDefaultSettingValue(89, 2389);
        // Kotlin mapOf with one pair gives a read-only map; it is only ever copied into the
        // result, never handed out itself.
        defaultSettings = MapsKt.mapOf(new Pair<String, PrinterDefaultSettingValue>("Qutie", value));
        // LazyKt.lazy uses Kotlin's default synchronized mode, so even concurrent first calls
        // build the TypeToken's Type only once.
        mapType = LazyKt.lazy(MapTypeProvider.INSTANCE);
    }

    /**
     * Reads the printer defaults from remote config, falling back to the built-in defaults
     * when nothing usable was received.
     */
    public static final Map<String, PrinterDefaultSettingValue> loadDefaultSettings() {
        // A new LinkedHashMap on every call, so callers may change the result without touching
        // defaultSettings; it also keeps the JSON's key order.
        Map<String, PrinterDefaultSettingValue> map = new LinkedHashMap<>();
        try {
            // A null value skips parsing entirely and leaves the map empty for the fallback below.
            String json = UMRemoteConfig.getInstance().getConfigValue("printer_default_setting_value");
            if (json != null) {
                HPRTAndroidSDK.BindingAdapters.log(Intrinsics.stringPlus("json -> ", json), null, 1);
                Type mType = (Type) mapType.getValue();
                // Malformed JSON makes fromJson throw; the catch below swallows it and leaves the
                // map empty.
                Object result = com.blankj.utilcode.util.GsonUtils.getGson().fromJson(json, mType);
                // JSON text "null" or an empty string makes Gson return null, so this check throws
                // and is caught the same way.
                Intrinsics.checkNotNullExpressionValue(result, "fromJson<Map<String, Pri\u2026ttingValue>>(json, mType)");
                map.putAll((Map<? extends String, ? extends PrinterDefaultSettingValue>) result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, a remote value of "{}" parses cleanly to nothing and still yields the
        // built-in entry.
        if (map.isEmpty()) {
            map.putAll(defaultSettings);
        }
        return map;
    }
}
