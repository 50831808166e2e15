package com.evbelor.hmark.toc.ui.search

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import androidx.room.Room
import com.evbelor.hmark.toc.app.App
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import java.time.Duration
import standin.StandInServer

// Search and connect (J13) on the screen: the printer that the test adds to the shadow Bluetooth
// adapter is reported by discovery, listed, tapped and connected through the printer stand-in.
@RunWith(RobolectricTestRunner::class)
class SearchPrinterScreenTest {
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        StandInServer.start()
        val client = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
            .addInterceptor(HeaderInterceptor())
            .build()
        db = Room.inMemoryDatabaseBuilder(App.context, AppDatabase::class.java).allowMainThreadQueries().build()
        val repository = PrinterRepository(db.printerDao, RetrofitFactory.create(BusinessApi::class.java, client))
        loadKoinModules(module {
            viewModel { ConnectViewModel(repository) }
            viewModel { SearchPrinterViewModel(repository) }
        })
        shadowOf(App.instance).grantPermissions(
            "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION"
        )
        App.printers.clear()
        App.printerLiveData.value = null
        App.connectedAddress = null
    }

    @After
    fun tearDown() {
        HPRTAndroidSDK.UiState.closePort()
        db.close()
    }

    @Test
    fun aFoundPrinterIsListedAndConnectsOnTap() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(printer).setName("HM-T260_4455")
        shadowOf(printer).setBluetoothClass(imagingClass())
        shadowOf(adapter).setBondedDevices(setOf(printer))
        shadowOf(adapter).setEnabled(true)

        // Opened from the print preview (35).
        val intent = Intent(App.context, SearchPrinterActivity::class.java).putExtra("from", 35)
        val activity = Robolectric.buildActivity(SearchPrinterActivity::class.java, intent).setup().get()
        assertEquals(true, adapter.isDiscovering)
        reportDiscovery(activity, adapter)

        val results = activity.binding.rvResult
        await { results.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        assertEquals("00:11:22:33:44:55", await { App.printerLiveData.value }.mac)
        assertEquals("00:11:22:33:44:55", App.connectedAddress)
    }

    /** What the system broadcasts while the adapter discovers: each of its devices is found. */
    private fun reportDiscovery(activity: SearchPrinterActivity, adapter: BluetoothAdapter) {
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
        parcel.writeInt(BluetoothClass.Device.Major.IMAGING or 0x80)
        parcel.setDataPosition(0)
        return BluetoothClass.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }
}
