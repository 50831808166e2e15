package com.evbelor.hmark.toc.ui.print

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.room.Room
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.model.bean.EditorInfo
import com.evbelor.hmark.toc.model.bean.PrinterDataInfo
import com.evbelor.hmark.toc.model.local.AppDatabase
import com.evbelor.hmark.toc.network.RetrofitFactory
import com.evbelor.hmark.toc.network.api.AtlasApi
import com.evbelor.hmark.toc.network.api.BusinessApi
import com.evbelor.hmark.toc.network.interceptor.HeaderInterceptor
import com.evbelor.hmark.toc.repository.PrinterRepository
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.ui.consumables.StandInModules.idleUntil
import com.evbelor.hmark.toc.ui.search.ConnectViewModel
import com.evbelor.hmark.toc.widget.PrintPreviewOpeLabelPopup
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/** J36: a label opened in the print preview is printed on the connected printer stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintPreviewTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var out: File
    private lateinit var preview: ActivityController<PrintPreviewActivity>

    @Before
    fun connectPrinter() {
        out = folder.newFolder("printed")
        System.setProperty("hprt.printer.outDir", out.path)
        StandInServer.start()
        val client = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder()).addInterceptor(HeaderInterceptor()).build()
        val db = Room.inMemoryDatabaseBuilder(App.context, AppDatabase::class.java).allowMainThreadQueries().build()
        val printers = PrinterRepository(db.printerDao, RetrofitFactory.create(BusinessApi::class.java, client))
        loadKoinModules(module {
            single { printers }
            single { UserRepository(RetrofitFactory.create(AtlasApi::class.java, client), RetrofitFactory.create(BusinessApi::class.java, client), db.userDao) }
            viewModel { PrintPreviewViewModel(get(), get()) }
            viewModel { ConnectViewModel(get()) }
        })
        val printer = runBlocking { printers.connect("00:11:22:33:44:55", "HM-T260_4455").first() }
        App.messageLiveData.value = printer.printerModel
        App.printerLiveData.value = printer
    }

    @After
    fun closePort() {
        preview.pause().stop().destroy()
        App.printerLiveData.value = null
        HPRTAndroidSDK.UiState.closePort()
        System.clearProperty("hprt.printer.outDir")
    }

    /** Opens the preview of a 40 x 30 mm label whose one element is a black bar in its top half. */
    private fun openPreview(): PrintPreviewActivity {
        val page = folder.newFile("page.png")
        val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawRect(40f, 40f, 280f, 100f, Paint().apply { color = Color.BLACK })
        page.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val info = EditorInfo(320, 240, 40f, 30f, 40f, 30f, "HM-T260", 2, 0, 0, 0, 0, null)
        val intent = Intent(App.context, PrintPreviewActivity::class.java)
            .putExtra("print_date_info", PrinterDataInfo(info, listOf(page.path), folder.root.path))
        preview = Robolectric.buildActivity(PrintPreviewActivity::class.java, intent).setup()
        val activity = preview.get()
        idleUntil { (activity.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    private fun printed(activity: PrintPreviewActivity): List<Bitmap> {
        activity.binding.titleText.performClick()
        // The screen returns RESULT_OK once the printer has taken the job.
        idleUntil { shadowOf(activity).resultCode == Activity.RESULT_OK }
        return out.listFiles()!!.sortedBy { it.name }.map { BitmapFactory.decodeFile(it.path) }
    }

    @Test
    fun aLabelPrintsThroughThePreview() {
        val activity = openPreview()

        val pages = printed(activity)

        assertEquals(1, pages.size)
        val page = pages[0]
        // The standard density (3) burns the bar dark grey; the rest of the label stays white paper.
        assertTrue(Color.red(page.getPixel(page.width / 2, page.height * 70 / 240)) < 100)
        assertTrue(Color.red(page.getPixel(page.width / 2, page.height * 200 / 240)) > 200)
        // A label (editor type 2) sets the printer to label paper.
        assertEquals(1, HPRTAndroidSDK.b_2.n()[7].toInt())
    }

    @Test
    fun theCopiesAndTheDensityChosenInThePopupReachThePrinter() {
        val activity = openPreview()
        // The popup the bottom bar opens: one copy more, the lightest density.
        activity.binding.rootLayout.performClick()
        val popup = PrintPreviewActivity.`access$getLabelPopup`(activity)
        PrintPreviewOpeLabelPopup.incrementCopyFor(popup)
        popup.setDensity(1)
        idleUntil { PrintPreviewActivity.getViewModelOf(activity).copyCountLiveData.value == 2 }

        val pages = printed(activity)

        assertEquals(2, pages.size)
        val bar = pages[1].getPixel(pages[1].width / 2, pages[1].height * 70 / 240)
        assertTrue("the lightest density prints grey, not black: ${Integer.toHexString(bar)}", Color.red(bar) > 100)
    }
}
