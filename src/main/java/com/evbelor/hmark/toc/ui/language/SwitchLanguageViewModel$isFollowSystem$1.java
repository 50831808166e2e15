package com.evbelor.hmark.toc.ui.language;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

public final class SwitchLanguageViewModel$isFollowSystem$1 extends ObservableBoolean {
    @Override
    public boolean get() {
        // True exactly when LanguageUtils.getAppliedLanguage() returns null, the same null that LocaleField.set treats as
        // following the system.
        return !(com.blankj.utilcode.util.LanguageUtils.getAppliedLanguage() != null);
    }

    SwitchLanguageViewModel$isFollowSystem$1(Observable[] dependencies) {
        super(dependencies);
    }
}
