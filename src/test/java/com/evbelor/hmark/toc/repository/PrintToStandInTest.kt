package com.evbelor.hmark.toc.repository

import android.graphics.Bitmap
import android.graphics.Color
import androidx.room.Room
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.model.local.AppDatabase
import com.evbelor.hmark.toc.network.api.BusinessApi
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J36: a label sent to the connected printer stand-in lands as one PNG per copy. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PrintToStandInTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun closePort() {
        HPRTAndroidSDK.UiState.closePort()
        System.clearProperty("hprt.printer.outDir")
    }

    @Test
    fun printedLabelLandsAsPngPerCopy() = runBlocking {
        val out = folder.newFolder("printed")
        System.setProperty("hprt.printer.outDir", out.path)
        val label = folder.newFile("label.png")
        label.outputStream().use {
            Bitmap.createBitmap(48, 24, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val db = Room.inMemoryDatabaseBuilder(App.context, AppDatabase::class.java).allowMainThreadQueries().build()
        // No call below reaches the network.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BusinessApi::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as BusinessApi
        val repository = PrinterRepository(db.printerDao, api)

        val printer = repository.connect("00:11:22:33:44:55", "HM-T260_4455").first()
        val printed = repository.print(printer.printerModel, listOf(label.path), 2, 1).first()

        assertTrue(printed)
        val pngs = out.listFiles()!!.filter { it.name.endsWith(".png") }
        assertEquals(2, pngs.size)
        db.close()
    }
}
