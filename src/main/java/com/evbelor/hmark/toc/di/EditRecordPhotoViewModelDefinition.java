/*
 * Produces an EditOpeBubbleViewModel whose ResourceRepository is resolved from the Koin scope
 * given as the first argument. The second argument is not read.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.ui.edit.bubble.category.EditOpeBubbleViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class EditRecordPhotoViewModelDefinition extends Lambda implements Function2 {
    public static final EditRecordPhotoViewModelDefinition INSTANCE = new EditRecordPhotoViewModelDefinition();

    EditRecordPhotoViewModelDefinition() {
        super(2);
    }

    @Override
    public final EditOpeBubbleViewModel invoke(Object receiver, Object it) {
        Scope $this$viewModel = (Scope) receiver;
        // The lookup has a null qualifier and null parameters, so it returns the default
        // ResourceRepository binding; an unregistered type makes it throw.
        return new EditOpeBubbleViewModel((ResourceRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ResourceRepository.class), null, null));
    }
}
