/*
 * Builds a ForgetPwdViewModel from a UserRepository resolved out of the Koin scope given as the
 * first argument. The second argument goes unused.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.UserRepository;
import com.evbelor.hmark.toc.ui.forget.ForgetPwdViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class ForgetPasswordViewModelDefinition extends Lambda implements Function2 {
    public static final ForgetPasswordViewModelDefinition INSTANCE = new ForgetPasswordViewModelDefinition();

    ForgetPasswordViewModelDefinition() {
        super(2);
    }

    @Override
    public final ForgetPwdViewModel invoke(Object receiver, Object it) {
        Scope $this$viewModel = (Scope) receiver;
        // The lookup passes no qualifier and no parameters, so the default UserRepository binding
        // is used; if it is missing, resolution throws before construction.
        return new ForgetPwdViewModel((UserRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
