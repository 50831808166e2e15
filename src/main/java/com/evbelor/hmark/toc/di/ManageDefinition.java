/*
 * Builds a PrinterManageViewModel from a UserRepository and a PrinterRepository taken from the
 * Koin scope. The ParametersHolder is not consulted.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.PrinterRepository;
import com.evbelor.hmark.toc.repository.UserRepository;
import com.evbelor.hmark.toc.ui.manage.PrinterManageViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ManageDefinition extends Lambda<PrinterManageViewModel> implements Function2<Scope, ParametersHolder, PrinterManageViewModel> {
    /**
     * This stateless shared instance is reused for every resolution.
     */
    public static final ManageDefinition INSTANCE = new ManageDefinition();

    ManageDefinition() {
        // Arity 2 matches the Scope and ParametersHolder arguments.
        super(2);
    }

    @Override
    public final PrinterManageViewModel invoke(Scope viewModel, ParametersHolder it) {
        // The user repository is resolved before the printer repository, following constructor
        // order. Each lookup takes the default binding, and a missing one makes Koin throw before
        // construction.
        return new PrinterManageViewModel((UserRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (PrinterRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PrinterRepository.class), null, null));
    }
}
