/*
 * Builds a new IntentFilter on every invoke with four actions: three for Bluetooth discovery and
 * one for location provider changes. INSTANCE can be shared because the lambda captures no state.
 */
package com.evbelor.hmark.toc.ui.search;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;
import android.location.LocationManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The broadcasts the screen's DiscoveryReceiver handles: discovery started and finished, a device
 * found, and a change of the location providers.
 */
final class DiscoveryIntentFilterFactory extends Lambda implements Function0 {
    public static final DiscoveryIntentFilterFactory INSTANCE = new DiscoveryIntentFilterFactory();

    DiscoveryIntentFilterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // A new filter per call, so a caller that changes it leaves other registrations as they
        // were.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        // Lets the screen react when location is switched on or off while it is open.
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        return filter;
    }
}
