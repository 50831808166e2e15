/*
 * Drives the printer search screen from Home's search button under Robolectric. searchFromHome
 * turns the adapter on and gives it one bonded device with a name and an imaging class. It then
 * starts the app and follows the search screen that the click opens. reportDiscovery replays the
 * discovery broadcasts for that device so that the screen lists it, and each test taps the first
 * row. noPrinter runs both before and after every test.
 */
package com.evbelor.hmark.toc.ui.search

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.model.local.AppDatabase
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.bluetoothOn
import com.evbelor.hmark.toc.ui.home
import com.evbelor.hmark.toc.ui.noPrinter
import com.evbelor.hmark.toc.ui.splash.StartDriver
import com.evbelor.hmark.toc.ui.startApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlin.concurrent.thread

// Search and connect from the Home tab's search button, in the app's own wiring: the printer
// that the test adds to the shadow Bluetooth adapter is reported by discovery, listed, tapped and
// connected through the printer stand-in.
@RunWith(RobolectricTestRunner::class)
class SearchPrinterScreenTest {
    @Before
    fun setUp() = noPrinter()

    @After
    fun tearDown() = noPrinter()

    /** A bonded printer of this address and name, and the printer search opened from Home's search. */
    private fun searchFromHome(address: String, name: String): Pair<BluetoothAdapter, SearchPrinterActivity> {
        // bluetoothOn hands back the adapter that the shadow calls below configure, and the same
        // adapter is returned so that the tests can check it and replay its devices.
        val adapter = bluetoothOn()
        val printer = ShadowBluetoothDevice.newInstance(address)
        shadowOf(printer).setName(name)
        // The class is built by imagingClass below and set before the device is put into the
        // bonded set, so that the listed device carries both its name and its class.
        shadowOf(printer).setBluetoothClass(imagingClass())
        shadowOf(adapter).setBondedDevices(setOf(printer))
        val main = startApp() as FragmentActivity
        StartDriver.find(main.home(), "tvSearch").performClick()
        // follow opens whatever the click started; the cast throws ClassCastException if that is
        // not the search screen.
        return adapter to StartDriver.follow(main) as SearchPrinterActivity
    }

    @Test
    fun aFoundPrinterIsListedAndConnectsOnTap() {
        val (adapter, activity) = searchFromHome("00:11:22:33:44:55", "HM-T260_4455")
        // Discovery is already running right after the screen opens, before any broadcast is
        // replayed.
        assertEquals(true, adapter.isDiscovering)
        reportDiscovery(activity, adapter)

        val results = activity.binding.rvResult
        // The row exists only after reportDiscovery's idle lets the list lay out, which is why the
        // click goes through await rather than the holder directly.
        await { results.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        // Both the observed printer and App.connectedAddress must carry the tapped device's
        // address for the connection to count.
        assertEquals("00:11:22:33:44:55", await { App.printerLiveData.value }.mac)
        assertEquals("00:11:22:33:44:55", App.connectedAddress)
    }

    @Test
    fun aPrinterTheServerDoesNotSupportIsRefusedWithItsMessage() {
        // a serial the stand-in server marks unsupported
        val (adapter, activity) = searchFromHome("00:11:22:33:44:99", "HM-T260_4499")
        reportDiscovery(activity, adapter)
        await { activity.binding.rvResult.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        // The chain yields null while no dialog is showing or while its tvTipMsg holds other text,
        // so await keeps going until exactly this English message is shown.
        await {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.let { StartDriver.find(it.window!!.decorView, "tvTipMsg") as TextView? }
                ?.takeIf { it.text.toString() == "This printer is not supported by the app" }
        }
        assertNull(App.printerLiveData.value)
        var saved = -1
        // The count is read on a separate thread and joined before the assertion; if that thread
        // throws, saved stays -1 and the assertion fails with -1.
        thread { saved = GlobalContext.get().get<AppDatabase>().printerDao.queryAllPrinters().size }.join()
        assertEquals(0, saved)
    }

    /** What the system broadcasts while the adapter discovers: each of its devices is found. */
    private fun reportDiscovery(activity: SearchPrinterActivity, adapter: BluetoothAdapter) {
        // The intents go through the activity so that its registered receiver gets them, in the
        // system's order: started, one found per bonded device, finished.
        activity.sendBroadcast(Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED))
        for (device in adapter.bondedDevices) {
            activity.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        }
        activity.sendBroadcast(Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED))
        // Lets the screen draw a frame, so that the list lays out its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun imagingClass(): BluetoothClass {
        val parcel = Parcel.obtain()
        // The class is carried by a single int, so it is made by writing that int into a parcel
        // and reading it back through CREATOR.
        parcel.writeInt(BluetoothClass.Device.Major.IMAGING or 0x80)
        // Rewinds to the start so that CREATOR reads the int that was just written.
        parcel.setDataPosition(0)
        // The parcel is recycled only after createFromParcel has read it.
        return BluetoothClass.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }
}
