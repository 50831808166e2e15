/*
 * Reports whether LanguageUtils has Korean applied. The answer is read anew on each get() instead
 * of from the stored boolean, and notifications come from the observables passed to the
 * constructor.
 */
package com.evbelor.hmark.toc.ui.language;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import java.util.Locale;

public final class SwitchLanguageViewModel$isKorean$1 extends ObservableBoolean {
    @Override
    public boolean get() {
        return com.blankj.utilcode.util.LanguageUtils.isAppliedLanguage(Locale.KOREAN);
    }

    SwitchLanguageViewModel$isKorean$1(Observable[] dependencies) {
        super(dependencies);
    }
}
