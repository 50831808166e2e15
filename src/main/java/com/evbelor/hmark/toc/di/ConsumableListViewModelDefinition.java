/*
 * Builds a ConsumablesListViewModel whose single dependency is a ResourceRepository. The
 * repository is looked up in the Koin scope given as the first argument; the second argument goes
 * unused.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.ui.consumables.list.ConsumablesListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class ConsumableListViewModelDefinition extends Lambda implements Function2 {
    public static final ConsumableListViewModelDefinition INSTANCE = new ConsumableListViewModelDefinition();

    ConsumableListViewModelDefinition() {
        super(2);
    }

    @Override
    public final ConsumablesListViewModel invoke(Object receiver, Object it) {
        Scope $this$viewModel = (Scope) receiver;
        // The lookup has a null qualifier and null parameters, so the default ResourceRepository
        // binding is returned, or the lookup throws when none is registered.
        return new ConsumablesListViewModel((ResourceRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ResourceRepository.class), null, null));
    }
}
