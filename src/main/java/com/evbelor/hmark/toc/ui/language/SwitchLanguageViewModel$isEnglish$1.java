/*
 * Reports whether LanguageUtils has English applied. The value is read fresh on every get(), not
 * from the stored boolean, and the constructor's dependencies make it re-notify its observers when
 * they change.
 */
package com.evbelor.hmark.toc.ui.language;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import java.util.Locale;

public final class SwitchLanguageViewModel$isEnglish$1 extends ObservableBoolean {
    @Override
    public boolean get() {
        return com.blankj.utilcode.util.LanguageUtils.isAppliedLanguage(Locale.ENGLISH);
    }

    SwitchLanguageViewModel$isEnglish$1(Observable[] dependencies) {
        super(dependencies);
    }
}
