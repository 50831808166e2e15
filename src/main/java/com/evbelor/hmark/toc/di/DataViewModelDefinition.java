/*
 * Builds a TemplateFunViewModel from three repositories resolved out of the Koin scope given as
 * the first argument. They are ResourceRepository, DownloadRepository and
 * TemplateProcessRepository, passed in that constructor order. The second argument is ignored.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.DownloadRepository;
import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.repository.TemplateProcessRepository;
import com.evbelor.hmark.toc.template.viewmodel.TemplateFunViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class DataViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance: the lambda keeps no fields, so one object serves every
     * resolution.
     */
    public static final DataViewModelDefinition INSTANCE = new DataViewModelDefinition();

    DataViewModelDefinition() {
        super(2);
    }

    @Override
    public final TemplateFunViewModel invoke(Object receiver, Object it) {
        Scope $this$viewModel = (Scope) receiver;
        // All three lookups pass a null qualifier and null parameters, so default bindings are
        // used; if any one is unregistered the lookup throws before construction.
        return new TemplateFunViewModel((ResourceRepository) $this$viewModel.get(
            Reflection.getOrCreateKotlinClass(
                ResourceRepository.class
            ), null, null),
            (DownloadRepository) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DownloadRepository.class), null, null),
            (TemplateProcessRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TemplateProcessRepository.class), null, null));
    }
}
