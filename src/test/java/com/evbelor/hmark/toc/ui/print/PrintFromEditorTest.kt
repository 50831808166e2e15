/*
 * Prints from the editors end to end. editorFromHome starts the app with a printer model set by
 * system property, connects it through the Home card and opens an editor. printTwoLightCopies
 * drives the preview's popup and print button, then reads back the pages written into out.
 * assertLightInk checks the shade of every pixel. The printer model, lid state and output folder
 * come from system properties, so setUp and tearDown set and clear them around each test. They
 * also handle the Bluetooth permissions, the shared App printer state and the open port.
 */
package com.evbelor.hmark.toc.ui.print

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.evbelor.complexeditor.item.QrCodeElement
import com.evbelor.complexeditor.item.TextElement
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.model.entity.PrinterEntity
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.edit.EditHorizontalActivity
import com.evbelor.hmark.toc.ui.edit.EditLabelActivity
import com.evbelor.hmark.toc.ui.edit.attr.code.CodeAttrFragment
import com.evbelor.hmark.toc.ui.edit.attr.code.QrCodeFragment
import com.evbelor.hmark.toc.ui.home
import com.evbelor.hmark.toc.ui.splash.StartDriver
import com.evbelor.hmark.toc.ui.startApp
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * From the main screen: a printer connected from the Home card, a label made in the editor the
 * Home tab opens, its print button, the copies and density chosen in the preview's popup, and the
 * pages the printer stand-in writes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintFromEditorTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Made fresh per test from the temporary folder, so the files listed after a print are only
     * that print's pages.
     */
    private lateinit var out: File

    @Before
    fun setUp() {
        out = folder.newFolder("printed")
        // Set before any print so that pages land in this test's folder.
        System.setProperty("hprt.printer.outDir", out.path)
        shadowOf(App.instance).grantPermissions(
            "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION")
        // Permissions are granted and the adapter turned on, so the connect path finds Bluetooth
        // usable.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // App.printers and App.printerLiveData outlive a test, so they are cleared here and each
        // test starts disconnected.
        App.printers.clear()
        App.printerLiveData.value = null
    }

    @After
    fun tearDown() {
        // Closes the screens and the port this test left open, and drops the properties so the
        // next test picks its own model and lid state.
        StartDriver.closeAll()
        HPRTAndroidSDK.UiState.closePort()
        System.clearProperty("hprt.printer.model")
        System.clearProperty("hprt.printer.lidOpen")
        System.clearProperty("hprt.printer.outDir")
    }

    /** Connects the model's printer from the Home card (unless told not to), then taps the Home tab's button and returns the editor it opens. */
    private fun editorFromHome(model: String, button: String, connect: Boolean = true): Activity {
        // The model property is set before the app starts and before any connect happens.
        System.setProperty("hprt.printer.model", model)
        val main = startApp()
        App.messageLiveData.value = model
        val home = main.home()
        if (connect) {
            // The printer is listed in App.printers before the connect tap; the assert below
            // confirms the connected printer reports the same model.
            App.printers.add(PrinterEntity("00:11:22:33:44:55", model + "_4455", model, model, "001122334455"))
            StartDriver.find(home, "tvInfoConnect").performClick()
            StartDriver.follow(main)
            assertEquals(model, App.printerLiveData.value?.printerModel)
        }
        StartDriver.find(home, button).performClick()
        return StartDriver.follow(main)
    }

    /** In the preview the print button opened: one copy more and the light density in the popup, then print; the pages of one copy. */
    private fun printTwoLightCopies(editor: Activity, printButton: View): List<Bitmap> {
        printButton.performClick()
        val preview = StartDriver.follow(editor) as PrintPreviewActivity
        // Waits until the preview holds at least one page before opening the popup.
        await { preview.binding.recyclerView.adapter?.itemCount?.takeIf { it > 0 } }
        preview.binding.rootLayout.performClick()
        // Whichever popup the tap showed is used: the continuous one if it is up, otherwise the
        // label one.
        val popup = PrintPreviewActivity.`access$getContinuousPopup`(preview).takeIf { it.isShowing }
            ?: PrintPreviewActivity.`access$getLabelPopup`(preview)
        StartDriver.find(popup.contentView, "ivCopyAdd").performClick()
        StartDriver.find(popup.contentView, "rbLight").performClick()
        // Idling applies the copy and density choices before the print tap.
        shadowOf(Looper.getMainLooper()).idle()
        preview.binding.titleText.performClick()
        // The screen returns RESULT_OK once the printer has taken the job.
        await { true.takeIf { shadowOf(preview).resultCode == Activity.RESULT_OK } }
        // Files are sorted by name, so the first and second halves line up as the two copies.
        val pages = out.listFiles()!!.sortedBy { it.name }.map { BitmapFactory.decodeFile(it.path) }
        // each copy prints every page of the preview, in order
        val count = preview.printDataInfo.previewList.size
        // Worked example: a preview of 3 pages must produce 6 files, with files 0, 1 and 2 equal
        // to files 3, 4 and 5.
        assertEquals(2 * count, pages.size)
        (0 until count).forEach { assertTrue(pages[it].sameAs(pages[count + it])) }
        return pages.take(count)
    }

    /** The light density (35) burns a dark dot at the grey 255 * 65 / 100. */
    private fun assertLightInk(page: Bitmap) {
        val pixels = IntArray(page.width * page.height).also { page.getPixels(it, 0, page.width, 0, 0, page.width, page.height) }
        // 255 * 65 = 16575, which integer division by 100 turns into 165; the page may hold only
        // pure white and that grey, so any other shade fails.
        assertEquals(setOf(Color.WHITE, Color.rgb(165, 165, 165)), pixels.toSet())
    }

    @Test
    fun aQrCodeMadeInTheLabelEditorPrintsAtTheChosenCopiesAndDensity() {
        val editor = editorFromHome("HM-T260", "slLabel") as EditLabelActivity
        editor.binding.tvOpeCode.performClick()
        // Idling attaches the code panel's fragments before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val codes = editor.supportFragmentManager.fragments.filterIsInstance<CodeAttrFragment>().single()
        val qr = codes.childFragmentManager.fragments.filterIsInstance<QrCodeFragment>().single()
        qr.binding.tvFirst.performClick()
        // tvFirst opens the popup where the code's content is typed.
        val popup = QrCodeFragment.getPopup(qr)
        (StartDriver.find(popup.contentView, "etContent") as EditText).setText("Shelf A3")
        StartDriver.find(popup.contentView, "tvConfirm").performClick()
        await { editor.binding.barEditor.elements.singleOrNull() as QrCodeElement? }

        // single() also asserts that the label fits on one preview page.
        val page = printTwoLightCopies(editor, editor.binding.tvPrint).single()

        assertLightInk(page)
        // the 50 x 30 mm label at the printer's 300 dpi, on label paper; the code as printed reads back
        assertEquals(590 to 354, page.width to page.height)
        assertEquals(1, HPRTAndroidSDK.b_2.n()[7].toInt())
        val pixels = IntArray(page.width * page.height).also { page.getPixels(it, 0, page.width, 0, 0, page.width, page.height) }
        val source = RGBLuminanceSource(page.width, page.height, pixels)
        // ZXing decodes the page's own pixels, so the dots as printed must still form a readable
        // code of the typed text.
        assertEquals("Shelf A3", QRCodeReader().decode(BinaryBitmap(GlobalHistogramBinarizer(source))).text)
    }

    @Test
    fun aTextMadeInTheTapeEditorPrintsAtTheChosenCopiesAndDensity() {
        val editor = editorFromHome("HPRT M11", "slContinuous") as EditHorizontalActivity
        editor.binding.confirmText.performClick()
        // confirmText adds one text; the await holds until it is the editor's only element.
        await { editor.binding.editor.elements.singleOrNull() as TextElement? }

        // the tape goes out in slices of the preview, each burnt at the light density
        printTwoLightCopies(editor, editor.binding.printText).forEach { assertLightInk(it) }
        assertEquals(0, HPRTAndroidSDK.b_2.n()[7].toInt())
    }

    /** A text added in the label editor the Home tab opens, sent to the print preview. */
    private fun previewOfALabelText(connect: Boolean): PrintPreviewActivity {
        // With connect false, App.printerLiveData stays null from setUp.
        val editor = editorFromHome("HM-T260", "slLabel", connect) as EditLabelActivity
        editor.binding.tvOpeText.performClick()
        await { editor.binding.barEditor.elements.singleOrNull() }
        editor.binding.tvPrint.performClick()
        return StartDriver.follow(editor) as PrintPreviewActivity
    }

    @Test
    fun withNoPrinterThePrintOpensTheSearchForOne() {
        // No printer was connected, so the print tap has nowhere to send the job.
        val preview = previewOfALabelText(connect = false)

        preview.binding.titleText.performClick()

        val search = StartDriver.follow(preview)
        assertEquals("SearchPrinterActivity", search.javaClass.simpleName)
        // The search screen must be started with its from extra set to 35.
        assertEquals(35, search.intent.getIntExtra("from", 0))
    }

    @Test
    fun anOpenCoverStopsThePrintAndShowsTheFault() {
        val preview = previewOfALabelText(connect = true)
        // The lid is reported open only after the preview is up, so connecting and previewing run
        // with it closed.
        System.setProperty("hprt.printer.lidOpen", "true")

        preview.binding.titleText.performClick()

        // the firmware check and the status query run on other threads and on the clock
        await { PrintPreviewActivity.`access$getExceptionPopup`(preview).takeIf { it.isShowing }
            ?: null.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
        // Each round that finds no popup idles 100 ms of the main clock to move the timed checks
        // along; once the fault shows, no page may have been written.
        assertEquals(0, out.list()!!.size)
    }
}
