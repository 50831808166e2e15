/*
 * Holds the language-selection state for the switch screen. It has one LocaleField, seeded with
 * the language currently applied, and eight ObservableBoolean flags: one for following the system
 * and seven for specific locales. Each flag is built with localeField as its only dependency, so a
 * change notification from localeField reaches the flag's observers, which call get() and receive
 * a value read live from LanguageUtils. Setting a locale through getLocaleField() runs
 * LocaleField.set, which applies the language.
 */
package com.evbelor.hmark.toc.ui.language;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.evbelor.lib.mvvm.base.BaseViewModel;

import java.util.Locale;

public final class SwitchLanguageViewModel extends BaseViewModel {
    /**
     * The field is seeded with getAppliedLanguage(), which can be null. Null here means following
     * the system, as it does in LocaleField.set and in the follow-system flag.
     */
    private final ObservableField<Locale> localeField = new LocaleField(com.blankj.utilcode.util.LanguageUtils.getAppliedLanguage());
    private final ObservableBoolean followSystem;
    private final ObservableBoolean simplifiedChinese;
    private final ObservableBoolean traditionalChinese;
    private final ObservableBoolean english;
    private final ObservableBoolean japanese;
    private final ObservableBoolean korean;
    private final ObservableBoolean german;
    private final ObservableBoolean italian;

    public final ObservableField<Locale> getLocaleField() {
        return this.localeField;
    }

    {
        // This block runs after the field initializer above because Java runs initializers in
        // source order, so localeField is already non-null when it is captured. Moving the block
        // above that declaration would register null dependencies.
        Observable[] tmpArray1 = new Observable[]{this.localeField};
        this.followSystem = new SwitchLanguageViewModel$isFollowSystem$1(tmpArray1);
        Observable[] tmpArray2 = new Observable[]{this.localeField};
        this.simplifiedChinese = new SwitchLanguageViewModel$isSimplifiedChinese$1(tmpArray2);
        Observable[] tmpArray3 = new Observable[]{this.localeField};
        this.traditionalChinese = new SwitchLanguageViewModel$isTraditionalChinese$1(tmpArray3);
        Observable[] tmpArray4 = new Observable[]{this.localeField};
        this.english = new SwitchLanguageViewModel$isEnglish$1(tmpArray4);
        Observable[] tmpArray5 = new Observable[]{this.localeField};
        this.japanese = new SwitchLanguageViewModel$isJapanese$1(tmpArray5);
        Observable[] tmpArray6 = new Observable[]{this.localeField};
        this.korean = new SwitchLanguageViewModel$isKorean$1(tmpArray6);
        Observable[] tmpArray7 = new Observable[]{this.localeField};
        this.german = new SwitchLanguageViewModel$isGerman$1(tmpArray7);
        Observable[] tmpArray8 = new Observable[]{this.localeField};
        this.italian = new SwitchLanguageViewModel$isItalian$1(tmpArray8);
    }

    public final ObservableBoolean getEnglish() {
        return this.english;
    }

    public final ObservableBoolean getFollowSystem() {
        return this.followSystem;
    }

    public final ObservableBoolean getGerman() {
        return this.german;
    }

    public final ObservableBoolean getItalian() {
        return this.italian;
    }

    public final ObservableBoolean getJapanese() {
        return this.japanese;
    }

    public final ObservableBoolean getKorean() {
        return this.korean;
    }

    public final ObservableBoolean getSimplifiedChinese() {
        return this.simplifiedChinese;
    }

    public final ObservableBoolean getTraditionalChinese() {
        return this.traditionalChinese;
    }
}
