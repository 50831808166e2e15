package com.evbelor.hmark.toc.ui.update.firmware

import android.os.Looper
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.model.bean.FirmwareInfo
import com.evbelor.hmark.toc.network.api.FileDownloadApi
import com.evbelor.hmark.toc.repository.DownloadRepository
import java.io.File
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J16: a firmware file already downloaded is sent to the printer with its progress reported. */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateProgressTest {
    @After
    fun closePort() {
        HPRTAndroidSDK.UiState.closePort()
    }

    @Test
    fun firmwareUpdateReportsProgressUntilSuccess() {
        val url = "http://files.test/firmware/t260_1.0.1.bin"
        File(App.context.cacheDir, "firmware").apply { mkdirs() }
            .resolve(HPRTAndroidSDK.BindingAdapters.fileNameFromUrl(url)).writeBytes(ByteArray(5000) { it.toByte() })
        HPRTAndroidSDK.UiState.openPort("Bluetooth,00:11:22:33:44:55")
        // The file is in the cache, so nothing is downloaded.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FileDownloadApi::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as FileDownloadApi
        val viewModel = UpdateFirmwareViewModel(DownloadRepository(api))
        val progress = mutableListOf<Int>()
        var success = false
        viewModel.uiState.observeForever { state ->
            state.progressInfo?.let { progress.add(it.progress) }
            if (state.updateFirmSuccess) success = true
        }

        viewModel.downloadFirm(FirmwareInfo("1.0.1", false, url))
        val deadline = System.currentTimeMillis() + 10_000
        while (!success && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(success)
        assertEquals(100, progress.last())
        assertTrue(progress.size > 2)
    }
}
