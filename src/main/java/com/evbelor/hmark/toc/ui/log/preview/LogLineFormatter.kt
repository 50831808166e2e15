package com.evbelor.hmark.toc.ui.log.preview

import android.text.TextUtils

// Wraps a log line in a paragraph whose class matches its log level.
internal object LogLineFormatter : (String) -> String {
  /**
   * Checks run in the order D, E, I, W, V, A, so the first matching tag wins. Untagged lines get
   * "log". htmlEncode makes the text render as text, not markup.
   */
  override fun invoke(str: String): String = "<p class=${
    when {
      str.contains("D/YinTiao") -> "logD"
      str.contains("E/YinTiao") -> "logE"
      str.contains("I/YinTiao") -> "logI"
      str.contains("W/YinTiao") -> "logW"
      str.contains("V/YinTiao") -> "logV"
      str.contains("A/YinTiao") -> "logA"
      else -> "log"
    }
  }>${TextUtils.htmlEncode(str)}</p>"

}
