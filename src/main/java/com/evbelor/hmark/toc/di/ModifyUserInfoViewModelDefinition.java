/*
 * Builds a ModifyUserInfoViewModel from a UserRepository and an UploadRepository. Both are
 * resolved from the Koin scope given as the first argument, in that constructor order, and the
 * second argument is ignored.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.UploadRepository;
import com.evbelor.hmark.toc.repository.UserRepository;
import com.evbelor.hmark.toc.ui.modify.userinfo.ModifyUserInfoViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class ModifyUserInfoViewModelDefinition extends Lambda implements Function2 {
    public static final ModifyUserInfoViewModelDefinition INSTANCE = new ModifyUserInfoViewModelDefinition();

    ModifyUserInfoViewModelDefinition() {
        super(2);
    }

    @Override
    public final ModifyUserInfoViewModel invoke(Object receiver, Object it) {
        Scope $this$viewModel = (Scope) receiver;
        // Each lookup passes a null qualifier and null parameters, so default bindings are used.
        // If either repository is unregistered, resolution throws before the view model is
        // constructed.
        return new ModifyUserInfoViewModel((UserRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (UploadRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UploadRepository.class), null, null));
    }
}
