/*
 * Produces a StickRecentlyViewModel. Its single ResourceRepository dependency is resolved from the
 * Koin scope received as the first argument, and the second argument is unused.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.ui.edit.stick.recently.StickRecentlyViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class EditRecordViewModelDefinition extends Lambda implements Function2 {
    public static final EditRecordViewModelDefinition INSTANCE = new EditRecordViewModelDefinition();

    EditRecordViewModelDefinition() {
        super(2);
    }

    @Override
    public final StickRecentlyViewModel invoke(Object receiver, Object it) {
        // A first argument that is not a Scope makes this cast throw ClassCastException.
        Scope $this$viewModel = (Scope) receiver;
        // The lookup has a null qualifier and null parameters, so the default ResourceRepository
        // binding is returned, or the lookup throws if none is registered.
        return new StickRecentlyViewModel((ResourceRepository) $this$viewModel.get(
            Reflection.getOrCreateKotlinClass(
                    ResourceRepository.class),
                    null,
                    null
            )
        );
    }
}
