/*
 * Reports whether LanguageUtils has Simplified Chinese applied. get() checks this live on each
 * call instead of returning the stored boolean, and change notifications come from the
 * dependencies passed to the constructor.
 */
package com.evbelor.hmark.toc.ui.language;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import java.util.Locale;

public final class SwitchLanguageViewModel$isSimplifiedChinese$1 extends ObservableBoolean {
    @Override
    public boolean get() {
        return com.blankj.utilcode.util.LanguageUtils.isAppliedLanguage(Locale.SIMPLIFIED_CHINESE);
    }

    SwitchLanguageViewModel$isSimplifiedChinese$1(Observable[] dependencies) {
        super(dependencies);
    }
}
