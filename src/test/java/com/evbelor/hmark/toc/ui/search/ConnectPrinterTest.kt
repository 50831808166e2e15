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

// The rules of connecting and forgetting a printer (J13) through the view models the search screen
// drives, the repository, Room, the printer stand-in and the stand-in server.
@RunWith(RobolectricTestRunner::class)
class ConnectPrinterTest {
    private lateinit var db: AppDatabase
    private lateinit var viewModel: ConnectViewModel
    private lateinit var repository: PrinterRepository

    @Before
    fun setUp() {
        StandInServer.start()
        val client = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
            .addInterceptor(HeaderInterceptor())
            .build()
        db = Room.inMemoryDatabaseBuilder(App.context, AppDatabase::class.java).allowMainThreadQueries().build()
        repository = PrinterRepository(db.printerDao, RetrofitFactory.create(BusinessApi::class.java, client))
        viewModel = ConnectViewModel(repository)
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
    fun aModelTheCatalogueDoesNotKnowIsRefused() {
        System.setProperty("hprt.printer.model", "XP-900")

        viewModel.connectPrinter("00:11:22:33:44:66", "XP-900_4466", true)

        val message = await { viewModel.uiState.value?.unSupportMsg }
        assertEquals(App.context.getString(R.string.connect_printer_app_un_support_with_model, "XP-900"), message)
        assertNull(App.printerLiveData.value)
        assertEquals(0, db.printerDao.queryAllPrinters().size)
    }

    @Test
    fun forgettingTheConnectedPrinterDeletesItAndClearsIt() {
        viewModel.connectPrinter("00:11:22:33:44:77", "HM-T260_4477", true)
        val printer = await { App.printerLiveData.value }
        val search = SearchPrinterViewModel(repository)

        search.deletePrinter(printer)

        assertEquals("00:11:22:33:44:77", await { search.state.value?.deleteSuccess })
        assertNull(App.printerLiveData.value)
        assertEquals(0, db.printerDao.queryAllPrinters().size)
        assertEquals(0, App.printers.size)
    }
}
