/*
 * Downloads a firmware file into the cache firmware folder and then streams it to the printer,
 * reporting every step as a fresh UpdateFirmwareUiState on LiveData. downloadFirm reuses a file
 * already there. Otherwise it downloads to a _temp file, renames it on success and hands it to
 * sendFirmToPrinter, which feeds the SDK update listener's progress into the same state.
 */
package com.evbelor.hmark.toc.ui.update.firmware

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.DownloadRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.FirmwareInfo
import com.evbelor.hmark.toc.widget.ProgressDialog.ProgressInfo
import com.evbelor.lib.mvvm.base.BaseViewModel
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class UpdateFirmwareViewModel(
    private val downloadRepository: DownloadRepository
) : BaseViewModel() {
    /**
     * Each emission is a new state built with a single field, never a change to the previous one.
     */
    val mutableUiState = MutableLiveData<UpdateFirmwareUiState>()
    val uiState: LiveData<UpdateFirmwareUiState> = mutableUiState

    fun downloadFirm(firmwareInfo: FirmwareInfo) {
        launch {
            val firmwareUrl = firmwareInfo.firmwareUrl
            val destFileName = HPRTAndroidSDK.BindingAdapters.fileNameFromUrl(firmwareUrl)
            val destFileHomeFolder = File(App.context.cacheDir, "firmware")
            if (!destFileHomeFolder.exists()) {
                destFileHomeFolder.mkdirs()
            }
            val destFile = File(destFileHomeFolder, destFileName)
            // A file with this name is treated as complete and sent without downloading again.
            if (destFile.exists()) {
                sendFirmToPrinter(destFile)
                return@launch
            }

            // 临时文件路径
            val cacheFileFolder = File(App.context.cacheDir, "firmware")
            if (!cacheFileFolder.exists()) cacheFileFolder.mkdirs()
            // Downloading under a separate name means an interrupted download never leaves a file
            // at destFile for the check above to reuse.
            val tempFile = File(cacheFileFolder, "${destFileName}_temp")

            // Registers a listener keyed by the firmware URL so download progress for it reaches
            // this ViewModel.
            me.jessyan.progressmanager.ProgressManager.getInstance()
                .addResponseListener(firmwareUrl, FirmwareDownloadProgressListener(this@UpdateFirmwareViewModel))
            downloadRepository
                .download(firmwareUrl, tempFile)
                .onStart {
                    mutableUiState.value = UpdateFirmwareUiState(
                        progressInfo = ProgressInfo(R.string.firmware_downloading, 0)
                    )
                }.catch {
                    // Download failures end in an error state, and the collector below then
                    // receives no value.
                    it.printStackTrace()
                    mutableUiState.value =
                        UpdateFirmwareUiState(errorMsg = HPRTAndroidSDK.BindingAdapters.toErrorMessage(it, App.context))
                }.collectLatest {
                    // A false result leaves the temp file unrenamed and shows a retry message.
                    if (it) {
                        withContext(Dispatchers.IO) {
                            // Renames within the same folder, so the file then exists at destFile.
                            FileUtils.rename(tempFile, destFileName)
                        }
                        sendFirmToPrinter(destFile)
                    } else {
                        mutableUiState.value =
                            UpdateFirmwareUiState(errorMsg = App.context.getString(R.string.download_error_please_again))
                    }
                }
        }
    }

    private fun sendFirmToPrinter(firmwareFile: File) {
        launch {
            mutableUiState.value =
                UpdateFirmwareUiState(progressInfo = ProgressInfo(R.string.firmware_updating, 0))
            // File reading and the SDK update call run on the IO dispatcher, and the stream is
            // closed when the use block ends.
            withContext(Dispatchers.IO) {
                val fis = FileInputStream(firmwareFile)
                fis.use {
                    HPRTAndroidSDK.PrinterHelper.updateFirmware(it, object : HPRTAndroidSDK.PrinterHelper.FirmwareUpdateListener {
                        override fun onProgress(progress: Int) {
                            mutableUiState.value = UpdateFirmwareUiState(
                                progressInfo = ProgressInfo(R.string.firmware_updating, progress)
                            )
                            // At 100 the progress state is immediately followed by the success
                            // state, so observers end on success.
                            if (progress >= 100) {
                                mutableUiState.value =
                                    UpdateFirmwareUiState(updateFirmSuccess = true)
                            }
                        }

                        override fun onFailure() {
                            mutableUiState.value =
                                UpdateFirmwareUiState(errorMsg = App.context.getString(R.string.firmware_update_fail))
                        }
                    })
                }
            }
        }
    }
}
