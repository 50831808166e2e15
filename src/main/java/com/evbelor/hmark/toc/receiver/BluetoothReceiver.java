/*
 * Turns Bluetooth system broadcasts into calls on three callbacks supplied at construction.
 * onReceive switches on the intent action. An ACL disconnect forwards the device, and an adapter
 * state change forwards one of four adapter states. A bond change for the device whose address
 * matches App.getConnectedAddress() forwards its bond state, and also updates ConnectService flags
 * when the bond is removed. Pairing requests are only logged, other actions are ignored, and
 * intents lacking their device extra end without any callback.
 */
package com.evbelor.hmark.toc.receiver;

import HPRTAndroidSDK.BindingAdapters;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.service.ConnectService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothReceiver extends BroadcastReceiver {

    /**
     * Receives adapter state constants: STATE_OFF, STATE_TURNING_ON, STATE_ON or
     * STATE_TURNING_OFF.
     */
    private final Function1<Integer, Unit> onStateChange;
    /**
     * Receives BOND_BONDING, BOND_BONDED or BOND_NONE, and only for the connected device.
     */
    private final Function1<Integer, Unit> onBondChange;
    private final Function1<BluetoothDevice, Unit> onDisconnect;

    /**
     * Each callback is checked for null up front, so a missing one fails at construction rather
     * than on a later broadcast. The wildcard types are narrowed by cast, since each function is
     * only ever invoked with the exact argument type.
     */
    public BluetoothReceiver(Function1<? super Integer, Unit> onStateChange,
                             Function1<? super Integer, Unit> onBondChange,
                             Function1<? super BluetoothDevice, Unit> onDisConnect) {
        Intrinsics.checkNotNullParameter(onStateChange, "onStateChange");
        Intrinsics.checkNotNullParameter(onBondChange, "onBondChange");
        Intrinsics.checkNotNullParameter(onDisConnect, "onDisConnect");
        this.onStateChange = (Function1<Integer, Unit>) onStateChange;
        this.onBondChange = (Function1<Integer, Unit>) onBondChange;
        this.onDisconnect = (Function1<BluetoothDevice, Unit>) onDisConnect;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        String action = intent.getAction();
        // An intent without an action cannot match any case, so it is dropped before the switch.
        if (action == null) {
            return;
        }


        switch (action) {
            // Literal value of BluetoothDevice.ACTION_ACL_DISCONNECTED.
            case "android.bluetooth.device.action.ACL_DISCONNECTED":
                BindingAdapters.log("BluetoothAdapter.ACTION_ACL_DISCONNECTED -", null, 1);

                BluetoothDevice extraDevice = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                // Without the device extra, there is no device to forward, so the receiver returns
                // without invoking onDisconnect.
                if (extraDevice == null) {
                    return;
                }
                onDisconnect.invoke(extraDevice);
                break;
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // The default of 0 matches none of the four adapter state constants, so an intent
                // missing EXTRA_STATE dispatches nothing.
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                    case BluetoothAdapter.STATE_OFF:
                        BindingAdapters.log("BluetoothAdapter.STATE_OFF", null, 1);
                        onStateChange.invoke(BluetoothAdapter.STATE_OFF);
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        BindingAdapters.log("BluetoothAdapter.STATE_TURNING_OFF", null, 1);
                        onStateChange.invoke(BluetoothAdapter.STATE_TURNING_OFF);
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        BindingAdapters.log("BluetoothAdapter.STATE_TURNING_ON", null, 1);
                        onStateChange.invoke(BluetoothAdapter.STATE_TURNING_ON);
                        break;
                    case BluetoothAdapter.STATE_ON:
                        BindingAdapters.log("BluetoothAdapter.STATE_ON", null, 1);
                        onStateChange.invoke(BluetoothAdapter.STATE_ON);
                        break;
                }
                break;
                // 监听配对
            case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                BluetoothDevice extraDevice2 = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (extraDevice2 == null) {
                    return;
                }
                // Bond changes for any device other than the recorded connected address are
                // ignored. Intrinsics.areEqual compares with equals and also tolerates a null
                // address on either side.
                if (!Intrinsics.areEqual(App.getConnectedAddress(), extraDevice2.getAddress())) {
                    break;
                }

                // getBondState is read only after ContextCompat.checkSelfPermission reports BLUETOOTH_CONNECT as
                // PERMISSION_GRANTED. Otherwise nothing is dispatched.
                if (ContextCompat.checkSelfPermission(App.Companion.getContext(),
                        Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    break;
                }

                // Any bond state other than the three listed reaches no case, so no callback runs.
                switch (extraDevice2.getBondState()) {
                    case BluetoothDevice.BOND_BONDING:
                        onBondChange.invoke(BluetoothDevice.BOND_BONDING);
                        BindingAdapters.log("BluetoothDevice.BOND_BONDING", null, 1);
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        onBondChange.invoke(BluetoothDevice.BOND_BONDED);
                        BindingAdapters.log("BluetoothDevice.BOND_BONDED", null, 1);
                        break;
                    case BluetoothDevice.BOND_NONE:
                        // The callback runs first. Then the service is told to skip its disconnect
                        // notice, and the device named by the current message LiveData value is
                        // marked unblocked.
                        onBondChange.invoke(BluetoothDevice.BOND_NONE);
                        ConnectService.setSkipDisconnectNotice(true);
                        ConnectService.setDeviceBlocked((String) App.getMessageLiveData().getValue(), false);
                        BindingAdapters.log("BluetoothDevice.BOND_NONE", null, 1);
                        break;
                }
                break;
            case BluetoothDevice.ACTION_PAIRING_REQUEST: {
                // A missing variant extra yields BluetoothDevice.ERROR, which matches neither
                // logged case and falls to the empty default.
                int pairingVariant = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, BluetoothDevice.ERROR);

                // Only logging happens for pairing requests. None of the three callbacks is
                // invoked on this path.
                switch (pairingVariant) {
                    case BluetoothDevice.PAIRING_VARIANT_PIN:
                        BindingAdapters.log("BluetoothDevice.PAIRING_VARIANT_PIN", null, 1);
                        break;
                    case BluetoothDevice.PAIRING_VARIANT_PASSKEY_CONFIRMATION:
                        BindingAdapters.log("BluetoothDevice.PAIRING_VARIANT_PASSKEY_CONFIRMATION", null, 1);
                        break;
                    default: {

                        break;
                    }
                }
                break;
            }
            // Any other action is ignored without logging.
            default:

                break;
        }
    }

}
