/*
 * Appends the app's version name to the given string; for example, suffix("intro") with version
 * "2.3.0" gives "intro_2.3.0".
 */
package com.evbelor.hmark.toc.util

import com.blankj.utilcode.util.AppUtils

/**
 * Names a newbie guide's label so that a guide shows once per app version: the guide's date with
 * the version it is shown in.
 */
object GuideLabelHelper {
    fun suffix(since: String): String = since + "_" + AppUtils.getAppVersionName()
}
