/*
 * Gson type token; the subclass captures List<? extends String> so Gson knows the element type
 * when parsing.
 */
package com.evbelor.hmark.toc.config;

import java.util.List;

public final class StringListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends String>> {
    StringListTypeToken() {
    }
}
