/*
 * Maps the library's string names onto the app's R ids. The private constructor leaves the class
 * as a holder of constants only.
 */
package com.evbelor.lib.mvvm;

import com.evbelor.hmark.toc.intl.R;

/**
 * The string ids this library's own screens show. The texts live in the app's resources, so each
 * id here is the app's R.string id of the same name.
 */
public final class StringRes {
    public static final int press_again_to_exit = R.string.press_again_to_exit;

    private StringRes() {
    }
}
