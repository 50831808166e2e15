/*
 * Produces an EditOpeBubbleDataViewModel backed by a ResourceRepository that is resolved from the
 * Koin scope passed as the first argument. The second argument is unused.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.ui.edit.bubble.EditOpeBubbleDataViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class EditRecordExtraViewModelDefinition extends Lambda implements Function2 {
    public static final EditRecordExtraViewModelDefinition INSTANCE = new EditRecordExtraViewModelDefinition();

    EditRecordExtraViewModelDefinition() {
        super(2);
    }

    @Override
    public final EditOpeBubbleDataViewModel invoke(Object receiver, Object it) {
        Scope $this$viewModel = (Scope) receiver;
        // The lookup uses a null qualifier and null parameters, so the default ResourceRepository
        // binding is taken; a missing binding throws.
        return new EditOpeBubbleDataViewModel((ResourceRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ResourceRepository.class), null, null));
    }
}
