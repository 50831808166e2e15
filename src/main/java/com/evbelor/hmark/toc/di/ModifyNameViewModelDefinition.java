/*
 * Creates a ModifyNickNameViewModel, which has no dependencies. Neither argument is read or cast,
 * so the receiver's type is never checked.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.ui.modify.name.ModifyNickNameViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ModifyNameViewModelDefinition extends Lambda implements Function2 {
    public static final ModifyNameViewModelDefinition INSTANCE = new ModifyNameViewModelDefinition();

    ModifyNameViewModelDefinition() {
        super(2);
    }

    @Override
    public final ModifyNickNameViewModel invoke(Object $this$viewModel, Object it) {
        // A new instance is returned on every call.
        return new ModifyNickNameViewModel();
    }
}
