/*
 * Captures Map<String, ? extends PrinterDefaultSettingValue> as a subclass of Gson's TypeToken,
 * which is how the generic type survives to runtime; the package-private constructor limits
 * creation to this package.
 */
package com.evbelor.hmark.toc.config;

import com.google.gson.reflect.TypeToken;
import com.evbelor.hmark.toc.model.bean.PrinterDefaultSettingValue;

import java.util.Map;

public final class PrinterSettingTypeToken extends TypeToken<Map<String, ? extends PrinterDefaultSettingValue>> {
    PrinterSettingTypeToken() {
    }
}
