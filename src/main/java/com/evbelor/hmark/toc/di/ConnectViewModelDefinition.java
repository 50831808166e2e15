/*
 * Builds a ConsumablesLabelViewModel for Koin by pulling a ResourceRepository and a
 * DownloadRepository out of the calling scope. The ParametersHolder is ignored, so callers cannot
 * pass per-instance arguments.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.DownloadRepository;
import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.consumables.label.ConsumablesLabelViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ConnectViewModelDefinition extends Lambda<ConsumablesLabelViewModel> implements Function2<Scope, ParametersHolder, ConsumablesLabelViewModel> {
    /**
     * A single stateless instance serves every resolution, because the lambda holds no fields.
     */
    public static final ConnectViewModelDefinition INSTANCE = new ConnectViewModelDefinition();

    ConnectViewModelDefinition() {
        // Arity 2 matches the Scope and ParametersHolder arguments of Function2.
        super(2);
    }

    @Override
    public final ConsumablesLabelViewModel invoke(Scope viewModel, ParametersHolder it) {
        // A null qualifier and null parameters ask Koin for the default binding of each type. If
        // either binding is missing, the lookup throws before the view model is built.
        return new ConsumablesLabelViewModel((ResourceRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ResourceRepository.class), null, null), (DownloadRepository) viewModel.get(Reflection.getOrCreateKotlinClass(DownloadRepository.class), null, null));
    }
}
