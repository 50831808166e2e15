/*
 * Resolves a DownloadRepository from the Koin scope and hands it to a new UpdateFirmwareViewModel
 * on each invoke. Nothing from the ParametersHolder is used.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.DownloadRepository;
import com.evbelor.hmark.toc.ui.update.firmware.UpdateFirmwareViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that builds a UpdateFirmwareViewModel.
 */
final class FirmwareUpdateDefinition extends Lambda<UpdateFirmwareViewModel> implements Function2<Scope, ParametersHolder, UpdateFirmwareViewModel> {
    /**
     * This single stateless instance is reused for every resolution.
     */
    public static final FirmwareUpdateDefinition INSTANCE = new FirmwareUpdateDefinition();

    FirmwareUpdateDefinition() {
        // Arity 2 covers the Scope and ParametersHolder inputs.
        super(2);
    }

    @Override
    public final UpdateFirmwareViewModel invoke(Scope viewModel, ParametersHolder it) {
        // Asks for the unqualified DownloadRepository binding with no parameters. Koin throws if
        // that binding is missing, so no view model is created without its repository.
        return new UpdateFirmwareViewModel((DownloadRepository) viewModel.get(Reflection.getOrCreateKotlinClass(DownloadRepository.class), null, null));
    }
}
