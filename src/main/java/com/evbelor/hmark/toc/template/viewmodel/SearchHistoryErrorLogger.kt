/*
 * Handles a search-history failure only by printing the throwable's stack trace.
 */
package com.evbelor.hmark.toc.template.viewmodel

class SearchHistoryErrorLogger {

    operator fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
