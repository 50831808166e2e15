/*
 * Creates a ModifySignatureViewModel, which has no dependencies. Neither argument is read or cast,
 * so nothing is resolved from any scope.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.ui.modify.signature.ModifySignatureViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ModifySignatureViewModelDefinition extends Lambda implements Function2 {
    public static final ModifySignatureViewModelDefinition INSTANCE = new ModifySignatureViewModelDefinition();

    ModifySignatureViewModelDefinition() {
        super(2);
    }

    @Override
    public final ModifySignatureViewModel invoke(Object $this$viewModel, Object it) {
        // A new instance is returned on every invocation.
        return new ModifySignatureViewModel();
    }
}
