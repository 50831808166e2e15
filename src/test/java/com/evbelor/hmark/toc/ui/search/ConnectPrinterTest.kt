package com.evbelor.hmark.toc.ui.search

import androidx.room.Room
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.local.AppDatabase
import com.evbelor.hmark.toc.network.RetrofitFactory
import com.evbelor.hmark.toc.network.api.BusinessApi
import com.evbelor.hmark.toc.network.interceptor.HeaderInterceptor
import com.evbelor.hmark.toc.repository.PrinterRepository
import com.evbelor.hmark.toc.ui.await
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

// Connecting a found printer (J13) through the view model the search screen drives, the
// repository, Room, the printer stand-in and the stand-in server.
@RunWith(RobolectricTestRunner::class)
class ConnectPrinterTest {
    private lateinit var db: AppDatabase
    private lateinit var viewModel: ConnectViewModel

    @Before
    fun setUp() {
        StandInServer.start()
        val client = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
            .addInterceptor(HeaderInterceptor())
            .build()
        db = Room.inMemoryDatabaseBuilder(App.context, AppDatabase::class.java).allowMainThreadQueries().build()
        viewModel = ConnectViewModel(PrinterRepository(db.printerDao, RetrofitFactory.create(BusinessApi::class.java, client)))
        App.printers.clear()
        App.printerLiveData.value = null
    }

    @After
    fun tearDown() {
        HPRTAndroidSDK.UiState.closePort()
        System.clearProperty("hprt.printer.model")
        db.close()
    }

    @Test
    fun aFoundPrinterConnectsAndIsSaved() {
        viewModel.connectPrinter("00:11:22:33:44:55", "HM-T260_4455", true)

        assertEquals("00:11:22:33:44:55", await { viewModel.uiState.value?.connectSuccess })
        assertEquals("HM-T260", App.printerLiveData.value!!.printerModel)
        assertEquals(listOf("00:11:22:33:44:55"), db.printerDao.queryAllPrinters().map { it.mac })
    }

    @Test
    fun aModelTheCatalogueDoesNotKnowIsRefused() {
        System.setProperty("hprt.printer.model", "XP-900")

        viewModel.connectPrinter("00:11:22:33:44:66", "XP-900_4466", true)

        val message = await { viewModel.uiState.value?.unSupportMsg }
        assertEquals(App.context.getString(R.string.connect_printer_app_un_support_with_model, "XP-900"), message)
        assertNull(App.printerLiveData.value)
        assertEquals(0, db.printerDao.queryAllPrinters().size)
    }
}
