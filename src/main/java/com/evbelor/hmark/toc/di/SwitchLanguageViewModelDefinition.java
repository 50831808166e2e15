/*
 * Creates a SwitchLanguageViewModel, which has no dependencies. Neither argument is read or cast,
 * so the receiver may be of any type.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.ui.language.SwitchLanguageViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SwitchLanguageViewModelDefinition extends Lambda implements Function2 {
    public static final SwitchLanguageViewModelDefinition INSTANCE = new SwitchLanguageViewModelDefinition();

    SwitchLanguageViewModelDefinition() {
        super(2);
    }

    @Override
    public final SwitchLanguageViewModel invoke(Object $this$viewModel, Object it) {
        // A fresh instance is returned on each invocation.
        return new SwitchLanguageViewModel();
    }
}
