/*
 * Exposes app details to JavaScript in a WebView: the current language tag, a fixed flavor name,
 * an app id, and all three together as one JSON object.
 */
package com.evbelor.hmark.toc.js;

import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.GsonUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Locale;
import java.util.Map;

public final class WebJsInterface {
    // Applied app language if set, otherwise the system language.
    @JavascriptInterface
    @NotNull
    public final String callLanguage() {
        Locale local = LanguageUtils.getAppliedLanguage();
        // Tags follow BCP 47, e.g. English in the United States gives "en-US".
        String language = (local != null) ? local.toLanguageTag() : LanguageUtils.getSystemLanguage().toLanguageTag();
        return language;
    }

    @JavascriptInterface
    @NotNull
    public final String callFlavor() {
        return "intlHprt";
    }

    @JavascriptInterface
    @NotNull
    public final String callAppId() {
        return "YOUR_APP_ID";
    }

    // Language, flavor and app id as one JSON object.
    @JavascriptInterface
    @NotNull
    public final String callAppInfo() {
        // mapOf keeps insertion order, so the JSON lists Language, Flavor and AppId in that order,
        // e.g. {"Language":"en-US","Flavor":"intlHprt","AppId":...}.
        Map<String, String> mapOf = kotlin.collections.MapsKt.mapOf(
                new Pair("Language", callLanguage()),
                new Pair("Flavor", callFlavor()),
                new Pair("AppId", callAppId()));
        String json = GsonUtils.toJson(mapOf);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(\n            mapO…)\n            )\n        )");
        return json;
    }
}
