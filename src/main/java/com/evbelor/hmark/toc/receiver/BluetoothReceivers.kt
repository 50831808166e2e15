/*
 * The receiver is built with three callbacks: the first posts the adapter state, the second does
 * nothing, and the third handles a dropped link. It is registered for ACL disconnects, adapter
 * state, bond state and pairing requests. All updates use postValue, so observers get them on the
 * main thread whatever thread delivers the broadcast.
 */
package com.evbelor.hmark.toc.receiver

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.service.ConnectService

/**
 * Registers the app-wide BluetoothReceiver: the adapter state goes to App.stateLiveData; a link
 * that drops is reported to ConnectService, and when it is the connected printer's the printer is
 * cleared.
 */
fun registerBluetoothReceiver(context: Context) {
    val receiver = BluetoothReceiver(
        { state -> App.stateLiveData.postValue(state) },
        { },
        { device ->
            ConnectService.connectedAddressLiveData.postValue(device.address)
            // With no printer set, the left side is null and never equals an address, so nothing
            // is cleared.
            if (App.printerLiveData.value?.mac == device.address) {
                App.printerLiveData.postValue(null)
            }
        }
    )
    val filter = IntentFilter().apply {
        addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
    }
    ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
}
