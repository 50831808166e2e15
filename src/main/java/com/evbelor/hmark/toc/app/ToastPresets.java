/*
 * Builds three preconfigured ToastUtils instances once, at class load, and exposes them through
 * getters on a single INSTANCE. Callers pick a preset and pass it to setTextRes or setText, which
 * show it at once with a string resource id or a literal string.
 */
package com.evbelor.hmark.toc.app;

import android.graphics.Color;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 常用toast {@link com.blankj.utilcode.util.ToastUtils}
 */
public final class ToastPresets {
    public final static ToastPresets INSTANCE = new ToastPresets();

    /**
     * All three presets share dark mode, setTextSize(12) and centre gravity with zero offsets. Only the top
     * icon differs, plus the white text colour in whiteTextToast.
     */
    private final static ToastUtils primaryToast = ToastUtils.make()
            .setTopIcon(2131231443)
            .setMode("dark")
            .setTextSize(12)
            .setGravity(Gravity.CENTER, 0, 0);

    /**
     * 白色文字黑色背景
     */
    private final static ToastUtils whiteTextToast = ToastUtils.make()
            .setTextColor(Color.WHITE)
            .setTopIcon(2131231444)
            .setMode("dark")
            .setTextSize(12)
            .setGravity(Gravity.CENTER, 0, 0);

    private final static ToastUtils warningToast = ToastUtils.make()
            .setTopIcon(2131231442)
            .setMode("dark")
            .setTextSize(12)
            .setGravity(Gravity.CENTER, 0, 0);

    /**
     * Each getter returns the one instance held in its static field; no new ToastUtils is made per
     * call.
     */
    public final ToastUtils getWarningToast() {
        return warningToast;
    }

    public final ToastUtils getPrimaryToast() {
        return primaryToast;
    }

    public final ToastUtils getWhiteTextToast() {
        return whiteTextToast;
    }

    private ToastPresets() {

    }

    /**
     * Does not store any text: it calls show(textId) on the given toast straight away, and a null
     * toast fails the non-null check first.
     */
    public final void setTextRes(ToastUtils toast, int textId) {
        Intrinsics.checkNotNullParameter(toast, "<this>");
        toast.show(textId);
    }

    /**
     * Works like setTextRes but with a literal string; str is also null-checked before show is
     * called.
     */
    public final void setText(ToastUtils toast, String str) {
        Intrinsics.checkNotNullParameter(toast, "<this>");
        Intrinsics.checkNotNullParameter(str, "str");
        toast.show(str);
    }
}
