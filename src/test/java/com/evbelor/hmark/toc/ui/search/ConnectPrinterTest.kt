/*
 * Drives ConnectViewModel and SearchPrinterViewModel directly over the PrinterRepository and
 * AppDatabase taken from the Koin context. After each call it checks App.printerLiveData,
 * App.printers and the saved rows. StandInServer is started before each test, and noPrinter runs
 * both before and after so every test starts with no printer.
 */
package com.evbelor.hmark.toc.ui.search

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.local.AppDatabase
import com.evbelor.hmark.toc.repository.PrinterRepository
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.noPrinter
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

// The rules of connecting and forgetting a printer through the view models the search screen
// drives, in the app's own wiring (repository, Room), on the printer stand-in and the stand-in server.
@RunWith(RobolectricTestRunner::class)
class ConnectPrinterTest {
    private lateinit var db: AppDatabase
    private lateinit var viewModel: ConnectViewModel
    private lateinit var repository: PrinterRepository

    @Before
    fun setUp() {
        StandInServer.start()
        db = GlobalContext.get().get()
        repository = GlobalContext.get().get()
        viewModel = ConnectViewModel(repository)
        noPrinter()
    }

    @After
    fun tearDown() = noPrinter()

    // the app's database answers off the main thread
    private fun savedPrinters(): Int {
        var count = -1
        // The query runs on its own thread and is joined, so count is read only after it finishes;
        // count stays -1 if that thread fails, which the assertions reject.
        thread { count = db.printerDao.queryAllPrinters().size }.join()
        return count
    }

    @Test
    fun aModelTheCatalogueDoesNotKnowIsRefused() {
        System.setProperty("hprt.printer.model", "XP-900")

        // The model property makes the printer report XP-900, which the catalogue lacks, so the
        // connect must end with unSupportMsg set.
        viewModel.connectPrinter("00:11:22:33:44:66", "XP-900_4466", true)

        val message = await { viewModel.uiState.value?.unSupportMsg }
        assertEquals(App.context.getString(R.string.connect_printer_app_un_support_with_model, "XP-900"), message)
        assertNull(App.printerLiveData.value)
        assertEquals(0, savedPrinters())
    }

    @Test
    fun forgettingTheConnectedPrinterDeletesItAndClearsIt() {
        viewModel.connectPrinter("00:11:22:33:44:77", "HM-T260_4477", true)
        val printer = await { App.printerLiveData.value }
        val search = SearchPrinterViewModel(repository)

        search.deletePrinter(printer)

        // deleteSuccess carries the deleted printer's address once the delete has finished.
        assertEquals("00:11:22:33:44:77", await { search.state.value?.deleteSuccess })
        assertNull(App.printerLiveData.value)
        assertEquals(0, savedPrinters())
        assertEquals(0, App.printers.size)
    }
}
