/*
 * Builds a RegisterViewModel whose only dependency, a UserRepository, is looked up in the Koin
 * scope received as the first argument. The second argument is unused.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.UserRepository;
import com.evbelor.hmark.toc.ui.register.RegisterViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class RegisterViewModelDefinition extends Lambda implements Function2 {
    public static final RegisterViewModelDefinition INSTANCE = new RegisterViewModelDefinition();

    RegisterViewModelDefinition() {
        super(2);
    }

    @Override
    public final RegisterViewModel invoke(Object receiver, Object it) {
        Scope $this$viewModel = (Scope) receiver;
        // The lookup passes no qualifier and no parameters, so it returns the default
        // UserRepository binding, or it throws if none exists.
        return new RegisterViewModel((UserRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
