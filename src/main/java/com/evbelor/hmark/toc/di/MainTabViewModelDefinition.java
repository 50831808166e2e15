/*
 * Builds a MineViewModel. Its UserRepository is resolved from the Koin scope given as the first
 * argument, and the second argument is ignored.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.UserRepository;
import com.evbelor.hmark.toc.ui.main.mine.MineViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class MainTabViewModelDefinition extends Lambda implements Function2 {
    public static final MainTabViewModelDefinition INSTANCE = new MainTabViewModelDefinition();

    MainTabViewModelDefinition() {
        super(2);
    }

    @Override
    public final MineViewModel invoke(Object receiver, Object it) {
        Scope $this$viewModel = (Scope) receiver;
        // The lookup uses a null qualifier and null parameters, so the default UserRepository
        // binding is taken; a missing binding throws.
        return new MineViewModel((UserRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
