/*
 * Creates a SettingsViewModel whose sole dependency, a UserRepository, comes from the calling Koin
 * scope. The ParametersHolder is not read.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.UserRepository;
import com.evbelor.hmark.toc.ui.settings.SettingsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SettingsDefinition extends Lambda<SettingsViewModel> implements Function2<Scope, ParametersHolder, SettingsViewModel> {
    /**
     * This single stateless instance is reused for every resolution.
     */
    public static final SettingsDefinition INSTANCE = new SettingsDefinition();

    SettingsDefinition() {
        // Arity 2 matches the Scope and ParametersHolder arguments.
        super(2);
    }

    @Override
    public final SettingsViewModel invoke(Scope viewModel, ParametersHolder it) {
        // Uses the default UserRepository binding with a null qualifier and null parameters. Koin
        // throws if it is missing.
        return new SettingsViewModel((UserRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
