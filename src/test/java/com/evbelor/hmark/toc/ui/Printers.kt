/*
 * Sets printer and Bluetooth state for screen tests. noPrinter closes the printer SDK's port and
 * clears the system properties and App fields that describe a saved or connected printer.
 * bluetoothOn grants the Bluetooth and location permissions on the App instance and turns on the
 * default adapter.
 */
package com.evbelor.hmark.toc.ui

import android.bluetooth.BluetoothAdapter
import com.evbelor.hmark.toc.app.App
import org.robolectric.Shadows.shadowOf

/** No printer saved or connected: the printer stand-in's port closed, its settings cleared, the app's printer state emptied. */
internal fun noPrinter() {
    HPRTAndroidSDK.UiState.closePort()
    listOf("hprt.printer.model", "hprt.printer.lidOpen", "hprt.printer.outDir").forEach { System.clearProperty(it) }
    App.printers.clear()
    App.printerLiveData.value = null
    App.connectedAddress = null
}

/** Bluetooth switched on, with the permissions the printer screens ask for granted. */
internal fun bluetoothOn(): BluetoothAdapter {
    shadowOf(App.instance).grantPermissions(
        "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION"
    )
    // The adapter is switched on through its shadow and returned for further setup.
    return BluetoothAdapter.getDefaultAdapter().also { shadowOf(it).setEnabled(true) }
}
