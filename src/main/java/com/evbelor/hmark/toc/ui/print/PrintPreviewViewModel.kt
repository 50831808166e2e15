package com.evbelor.hmark.toc.ui.print

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.EditorInfo
import com.evbelor.hmark.toc.model.bean.FirmwareInfo
import com.evbelor.hmark.toc.model.bean.UsedMileage
import com.evbelor.hmark.toc.model.remote.response.AtlasResponse
import com.evbelor.hmark.toc.model.remote.response.BusinessResponse
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PrintPreviewViewModel {
    private inner class CheckMileageLoading {
        suspend operator fun invoke(collector: FlowCollector<*>) {
            // Each assignment builds a new PrintPreviewUiState, replacing the previous state
            // rather than merging fields into it.
            previewStateData.value = PrintPreviewUiState(centerText = App.instance.getString(R.string.query_ing))
        }
    }

    private inner class CheckMileageErrorHandler {
        suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
            error.printStackTrace()
            previewStateData.value = PrintPreviewUiState(
                toastText = error.errorMessage(App.instance)
            )
        }
    }

    private inner class CheckMileageResponseHandler(
        private val requiredMileage: Float,
        private val info: EditorInfo,
        private val list: List<String>
    ) {
        suspend operator fun invoke(response: AtlasResponse) {
            response.doSuccess(MileageSuccessHandler())
                .doError(MileageErrorHandler())
        }

        private inner class MileageSuccessHandler {
            suspend operator fun invoke(scope: CoroutineScope, mileage: UsedMileage?) {

                // A missing mileage counts as 0, so any positive requiredMileage shows the dialog.
                // Equal values pass, e.g. 5.0 used against 5.0 required.
                val usedMileage = mileage?.mileage ?: 0f
                if (usedMileage >= requiredMileage) {
                    setPaperType(info.printerModel,info.editorType,list)
                } else {
                    previewStateData.value = PrintPreviewUiState(
                        showPaintCrawlMileageDialog = true,
                    )
                }

            }
        }

        private inner class MileageErrorHandler {
            suspend operator fun invoke(scope: CoroutineScope, message: String) {
                previewStateData.value = PrintPreviewUiState(toastText = message)
            }
        }

    }


    private inner class CheckFirmwareLoading {
        suspend operator fun invoke(collector: FlowCollector<*>) {
            previewStateData.value = PrintPreviewUiState(centerText = App.instance.getString(R.string.firmware_checking))
        }
    }

    private inner class CheckFirmwareErrorHandler(
        private val info: EditorInfo,
        private val list: List<String>,
        private val requiredMileage: Float
    ) {
        /**
         * A firmware check that throws never blocks printing; it falls through to the mileage
         * check with the same arguments.
         */
        suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
            error.printStackTrace()
            runMileageCheck(info, list, requiredMileage)
        }
    }

    private inner class CheckFirmwareResponseHandler(
        private val info: EditorInfo,
        private val list: List<String>,
        private val requiredMileage: Float
    ) {
        suspend operator fun invoke(response: BusinessResponse) {
            response.doSuccess(FirmwareSuccessHandler())
                .doError(FirmwareErrorHandler())
        }

        private inner class FirmwareSuccessHandler {
            suspend operator fun invoke(scope: CoroutineScope, firmwareInfo: FirmwareInfo?) {
                // Only a forced update stops here and hands firmwareInfo to the UI; a null info or
                // an optional update goes on to the mileage check.
                if (firmwareInfo?.isForce == true) {
                    previewStateData.value = PrintPreviewUiState(updateInfo = firmwareInfo)
                } else {
                    runMileageCheck(info, list, requiredMileage)
                }

            }
        }

        /**
         * A failed firmware response is treated like no update: the message is dropped and the
         * mileage check runs anyway.
         */
        private inner class FirmwareErrorHandler {
            suspend operator fun invoke(scope: CoroutineScope, message: String) {
                runMileageCheck(info, list, requiredMileage)
            }
        }

    }

    private inner class CancelPrintCompletion {
        // The emitted value is ignored; completion always counts as a successful cancel
        suspend operator fun invoke(success: Boolean) {
            previewStateData.value = PrintPreviewUiState(isCancelWifiPrintTaskSuccess = true)
        }
    }

    private inner class CancelPrintErrorHandler {
        suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
            error.printStackTrace()
            // Shows a fixed message instead of the error's own text.
            previewStateData.value = PrintPreviewUiState(
                toastText = App.instance.getString(R.string.print_preview_cancel_task_error)
            )
        }
    }


    /**
     * Nested rather than inner, so it cannot reach previewStateData; a failed deduction is only
     * logged and the UI state stays as it was.
     */
    class DeduceMileageErrorHandler {
        suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
            error.printStackTrace()
        }
    }
}
