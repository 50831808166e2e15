/*
 * Singleton initializer for the nickname Regex.
 */
package com.evbelor.hmark.toc.ui.modify.name;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

final class NickNameRegexProvider extends Lambda implements Function0 {
  public static final NickNameRegexProvider INSTANCE = new NickNameRegexProvider();

  @Override
  public Object invoke() {
    // Anchored at both ends, so the whole string must be one or more letters, digits, underscores,
    // hyphens or code points from \x{4e00} to \x{9fa5}. For example "ab_1" matches, while "a b"
    // fails on the space.
    return new Regex("^[\\x{4e00}-\\x{9fa5}a-zA-Z0-9_\\-]+$");
  }

  NickNameRegexProvider() {
    super(0);
  }
}
