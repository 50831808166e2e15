/*
 * Builds a PrintPreviewViewModel from two repositories resolved out of the Koin scope given as the
 * first argument. The PrinterRepository comes first and the UserRepository second, in constructor
 * order. The second argument is unused.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.PrinterRepository;
import com.evbelor.hmark.toc.repository.UserRepository;
import com.evbelor.hmark.toc.ui.print.PrintPreviewViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class PrintViewModelDefinition extends Lambda implements Function2 {
    public static final PrintViewModelDefinition INSTANCE = new PrintViewModelDefinition();

    PrintViewModelDefinition() {
        super(2);
    }

    @Override
    public final PrintPreviewViewModel invoke(Object receiver, Object it) {
        Scope $this$viewModel = (Scope) receiver;
        // Both lookups use a null qualifier and null parameters, so default bindings are taken. A
        // missing binding for either type throws before construction.
        return new PrintPreviewViewModel((PrinterRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PrinterRepository.class), null, null), (UserRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
