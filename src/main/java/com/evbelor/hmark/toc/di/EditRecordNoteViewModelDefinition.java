/*
 * Produces an EditOpeBubbleRecentlyViewModel. Its ResourceRepository dependency is fetched from
 * the Koin scope that arrives as the first argument, and the second argument is ignored.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.ui.edit.bubble.recent.EditOpeBubbleRecentlyViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class EditRecordNoteViewModelDefinition extends Lambda implements Function2 {
    public static final EditRecordNoteViewModelDefinition INSTANCE = new EditRecordNoteViewModelDefinition();

    EditRecordNoteViewModelDefinition() {
        super(2);
    }

    @Override
    public final EditOpeBubbleRecentlyViewModel invoke(Object receiver, Object it) {
        Scope $this$viewModel = (Scope) receiver;
        // The lookup passes no qualifier and no parameters, so the default ResourceRepository
        // binding is used, and resolution throws if none exists.
        return new EditOpeBubbleRecentlyViewModel((ResourceRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ResourceRepository.class), null, null));
    }
}
