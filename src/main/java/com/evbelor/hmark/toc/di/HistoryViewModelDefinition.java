/*
 * Builds a HistoryViewModel from two repositories resolved out of the Koin scope passed as the
 * first argument. The TemplateProcessRepository comes first and the ResourceRepository second,
 * matching the constructor order. The second argument is ignored.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.repository.TemplateProcessRepository;
import com.evbelor.hmark.toc.ui.main.history.HistoryViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class HistoryViewModelDefinition extends Lambda implements Function2 {
    public static final HistoryViewModelDefinition INSTANCE = new HistoryViewModelDefinition();

    HistoryViewModelDefinition() {
        super(2);
    }

    @Override
    public final HistoryViewModel invoke(Object receiver, Object it) {
        Scope $this$viewModel = (Scope) receiver;
        // Both lookups use a null qualifier and null parameters. If either type has no default
        // binding, resolution throws and no view model is created.
        return new HistoryViewModel((TemplateProcessRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TemplateProcessRepository.class), null, null), (ResourceRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ResourceRepository.class), null, null));
    }
}
