/*
 * Supplies a FontManageViewModel backed by a ResourceRepository and a DownloadRepository fetched
 * from the Koin scope. The contents of the ParametersHolder are ignored.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.DownloadRepository;
import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.ui.font.FontManageViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class FontDefinition extends Lambda<FontManageViewModel> implements Function2<Scope, ParametersHolder, FontManageViewModel> {
    /**
     * This shared instance holds no fields and is reused for every lookup.
     */
    public static final FontDefinition INSTANCE = new FontDefinition();

    FontDefinition() {
        // Arity 2 matches the two arguments of Function2.
        super(2);
    }

    @Override
    public final FontManageViewModel invoke(Scope viewModel, ParametersHolder it) {
        // Both lookups use no qualifier or parameters, and the resource repository is resolved
        // first. A missing binding for either makes Koin throw. The order must match the
        // FontManageViewModel constructor.
        return new FontManageViewModel((ResourceRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ResourceRepository.class), null, null), (DownloadRepository) viewModel.get(Reflection.getOrCreateKotlinClass(DownloadRepository.class), null, null));
    }
}
