/*
 * Produces a StickCategoryViewModel whose only dependency, a ResourceRepository, is looked up in
 * the Koin scope received as the first argument. The second argument goes unused.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.ui.edit.stick.category.StickCategoryViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class EditRecordBasicViewModelDefinition extends Lambda implements Function2 {
    public static final EditRecordBasicViewModelDefinition INSTANCE = new EditRecordBasicViewModelDefinition();

    EditRecordBasicViewModelDefinition() {
        super(2);
    }

    @Override
    public final StickCategoryViewModel invoke(Object receiver, Object it) {
        Scope $this$viewModel = (Scope) receiver;
        // The lookup has no qualifier and no parameters, so it returns the default
        // ResourceRepository binding, or it throws if that type is unregistered.
        return new StickCategoryViewModel((ResourceRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ResourceRepository.class), null, null));
    }
}
