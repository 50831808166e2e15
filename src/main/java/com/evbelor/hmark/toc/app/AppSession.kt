/*
 * Reads the key from HelpArticles on every call; nothing is cached here.
 */
package com.evbelor.hmark.toc.app

/**
 * The key that fills the {path} segment of the Business API ("/api/{path}.module/action"): the
 * flavour key that HelpArticles resolves.
 */
object AppSession {
    @JvmStatic
    fun token(): String = HelpArticles.getArticleKey()
}
