/*
 * Switches the app language whenever a locale is set. set() hands the locale to LanguageUtils, or
 * asks it for the system language when the locale is null, then runs the text refresh setup and
 * zeroes default text sizes.
 */
package com.evbelor.hmark.toc.ui.language;

import androidx.databinding.ObservableField;

import com.evbelor.hmark.toc.config.RefreshTextInitializer;
import com.evbelor.hmark.toc.model.bean.insert.DateInsertElement;
import com.evbelor.hmark.toc.model.bean.insert.TextInsertElement;

import java.util.Locale;

public final class LocaleField extends ObservableField<Locale> {
    @Override
    public void set(Locale value) {
        Locale locale = value;
        // A null locale means following the system language.
        if (locale == null) {
            com.blankj.utilcode.util.LanguageUtils.applySystemLanguage(true);
        } else {
            com.blankj.utilcode.util.LanguageUtils.applyLanguage(locale, true);
        }

        // This runs only after the language has been applied. The four calls that follow set the
        // horizontal and vertical default text sizes of both insert element types to 0.
        RefreshTextInitializer.initRefreshTexts();
        TextInsertElement.setDefaultHorizontalTextSize(0.0F);
        TextInsertElement.setDefaultVerticalTextSize(0.0F);
        DateInsertElement.setDefaultHorizontalTextSize(0.0F);
        DateInsertElement.setDefaultVerticalTextSize(0.0F);
    }

    LocaleField(Locale locale) {
        super(locale);
    }
}
