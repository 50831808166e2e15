/*
 * Turns download progress callbacks into UI state for the firmware update screen. Each progress
 * report becomes a new state, set on the view model, holding the downloading message and the
 * percentage.
 */
package com.evbelor.hmark.toc.ui.update.firmware;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.ProgressDialog;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.body.ProgressInfo;

public final class FirmwareDownloadProgressListener implements ProgressListener {
    final UpdateFirmwareViewModel viewModel;

    FirmwareDownloadProgressListener(UpdateFirmwareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Download errors are not reported through this listener
    @Override
    public void onError(long id, Exception e) {
    }

    @Override
    public void onProgress(ProgressInfo progressInfo) {
        // Mask 7 defaults errorMsg to null and updateFirmSuccess to false, while the progress info
        // passed here is kept.
        viewModel.getMutableUiState().setValue(new UpdateFirmwareUiState(null, null, false,
                new ProgressDialog.ProgressInfo(R.string.firmware_downloading, progressInfo.getPercent()), 7));
    }
}
