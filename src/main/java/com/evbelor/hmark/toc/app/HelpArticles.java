/*
 * Supplies an article key and two help-article URLs, each chosen by comparing two identical
 * literals, so the first branch of every conditional is the one returned.
 */
package com.evbelor.hmark.toc.app;

import kotlin.jvm.internal.Intrinsics;

public final class HelpArticles {
    public final static HelpArticles INSTANCE = new HelpArticles();
    /**
     * Computed once when the class loads; getArticleKey is static and reads this field without
     * going through INSTANCE.
     */
    private final static String articleKey = Intrinsics.areEqual("labelco", "labelco") ? "yintiao" : "dzyintiao";

    private HelpArticles() {

    }

    public static final String getArticleKey() {
        return articleKey;
    }

    public final String getFirstArticleUrl() {
        return Intrinsics.areEqual("labelco", "labelco") ? "https://help.vendor.example/yintiao_two/article-info.html?id=4" : "https://help.vendor.example/partner_help/article-info.html?id=39";
    }

    public final String getSecondArticleUrl() {
        return Intrinsics.areEqual("labelco", "labelco") ? "https://help.vendor.example/yintiao_two/article-info.html?id=7" : "https://help.vendor.example/partner_help/article-info.html?id=40";
    }
}
