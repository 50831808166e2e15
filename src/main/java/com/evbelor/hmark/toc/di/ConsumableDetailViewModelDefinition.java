/*
 * Creates a new ConsumablesDetailViewModel on each invocation. It resolves a ResourceRepository
 * and a DownloadRepository from the Koin scope received as the first argument.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.DownloadRepository;
import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.ui.consumables.detail.ConsumablesDetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds a ConsumablesDetailViewModel; the second argument is ignored.
 */
final class ConsumableDetailViewModelDefinition extends Lambda implements Function2 {
    public static final ConsumableDetailViewModelDefinition INSTANCE = new ConsumableDetailViewModelDefinition();

    ConsumableDetailViewModelDefinition() {
        // Arity 2 matches Function2: the scope receiver plus a parameters argument that this
        // definition never reads.
        super(2);
    }

    @Override
    public final ConsumablesDetailViewModel invoke(Object receiver, Object it) {
        Scope $this$viewModel = (Scope) receiver;
        // The repositories are resolved in constructor order, resource repository first. Each
        // lookup uses no qualifier and no parameters, so the default binding of each type is
        // taken, and a missing binding throws before the view model exists.
        return new ConsumablesDetailViewModel((ResourceRepository) $this$viewModel.get(
            Reflection.getOrCreateKotlinClass(
                ResourceRepository.class
            ), null, null),
            (DownloadRepository) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DownloadRepository.class), null, null));
    }
}
