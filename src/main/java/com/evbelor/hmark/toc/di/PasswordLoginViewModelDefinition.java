/*
 * Builds a PwdLoginViewModel whose UserRepository is resolved from the Koin scope passed as the
 * first argument. The second argument is never read.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.UserRepository;
import com.evbelor.hmark.toc.ui.login.pwd.PwdLoginViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class PasswordLoginViewModelDefinition extends Lambda implements Function2 {
    public static final PasswordLoginViewModelDefinition INSTANCE = new PasswordLoginViewModelDefinition();

    PasswordLoginViewModelDefinition() {
        super(2);
    }

    @Override
    public final PwdLoginViewModel invoke(Object receiver, Object it) {
        Scope $this$viewModel = (Scope) receiver;
        // The lookup has no qualifier and no parameters, so the default UserRepository binding is
        // returned; if that binding is absent, resolution throws.
        return new PwdLoginViewModel((UserRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
