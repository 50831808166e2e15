/*
 * Reports whether Traditional Chinese is the language LanguageUtils has applied. Every get() reads
 * this live and ignores the stored boolean, and the dependencies passed in supply its change
 * notifications.
 */
package com.evbelor.hmark.toc.ui.language;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import java.util.Locale;

public final class SwitchLanguageViewModel$isTraditionalChinese$1 extends ObservableBoolean {
    @Override
    public boolean get() {
        return com.blankj.utilcode.util.LanguageUtils.isAppliedLanguage(Locale.TRADITIONAL_CHINESE);
    }

    SwitchLanguageViewModel$isTraditionalChinese$1(Observable[] dependencies) {
        super(dependencies);
    }
}
