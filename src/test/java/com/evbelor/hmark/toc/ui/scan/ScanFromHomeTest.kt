package com.evbelor.hmark.toc.ui.scan

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.evbelor.hmark.toc.app.PrinterCatalog
import com.evbelor.hmark.toc.config.MmkvStore
import com.evbelor.hmark.toc.ui.consumables.detail.ConsumablesDetailActivity
import com.evbelor.hmark.toc.ui.splash.StartDriver
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** J33: Home's scan button opens the scanner; the roll's code read from the camera frame opens the roll's templates. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanFromHomeTest {

    /** A camera frame showing a QR code of text. */
    private fun frame(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val image = BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 200) for (y in 0 until 200) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        return File.createTempFile("frame", ".png").also { ImageIO.write(image, "png", it) }
    }

    @After
    fun tearDown() {
        System.clearProperty(QRCodeView.FRAME_PROPERTY)
    }

    @Test
    fun theRollsCodeOpensItsTemplates() {
        System.setProperty(QRCodeView.FRAME_PROPERTY, frame("SN-W4030-0001").path)
        MmkvStore.isPolicyAccepted()
        MmkvStore.setPrinterSeries(PrinterCatalog.INSTANCE.allSeriesNames[0])
        val main = StartDriver.launch()
        val home = (main as FragmentActivity).supportFragmentManager.fragments.first { it.javaClass.simpleName == "HomeFragment" }
        StartDriver.find(home.requireView(), "slScan").performClick()

        val detail: Activity = StartDriver.follow(main)
        assertEquals(ConsumablesDetailActivity::class.java, detail.javaClass)
        assertEquals("W4030", detail.intent.getStringExtra("spec_code"))
    }
}
