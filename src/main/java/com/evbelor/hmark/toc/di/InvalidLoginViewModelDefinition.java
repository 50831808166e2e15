/*
 * Builds a LoginInvalidateViewModel whose only dependency, a UserRepository, is fetched from the
 * Koin scope received as the first argument. The second argument is unused.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.UserRepository;
import com.evbelor.hmark.toc.ui.login.invalid.LoginInvalidateViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class InvalidLoginViewModelDefinition extends Lambda implements Function2 {
    public static final InvalidLoginViewModelDefinition INSTANCE = new InvalidLoginViewModelDefinition();

    InvalidLoginViewModelDefinition() {
        super(2);
    }

    @Override
    public final LoginInvalidateViewModel invoke(Object receiver, Object it) {
        Scope $this$viewModel = (Scope) receiver;
        // The lookup has no qualifier and no parameters, so it returns the default UserRepository
        // binding, and it throws if none exists.
        return new LoginInvalidateViewModel((UserRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
