package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.DownloadRepository;
import com.evbelor.hmark.toc.ui.update.firmware.FirmwareUpdateViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that builds a FirmwareUpdateViewModel.
 */
final class FirmwareUpdateDefinition extends Lambda<FirmwareUpdateViewModel> implements Function2<Scope, ParametersHolder, FirmwareUpdateViewModel> {
    public static final FirmwareUpdateDefinition INSTANCE = new FirmwareUpdateDefinition();

    FirmwareUpdateDefinition() {
        super(2);
    }

    @Override
    public final FirmwareUpdateViewModel invoke(Scope viewModel, ParametersHolder it) {
        // The only dependency is the unqualified DownloadRepository binding. Nothing is read from
        // the definition parameters.
        return new FirmwareUpdateViewModel((DownloadRepository) viewModel.get(Reflection.getOrCreateKotlinClass(DownloadRepository.class), null, null));
    }
}
