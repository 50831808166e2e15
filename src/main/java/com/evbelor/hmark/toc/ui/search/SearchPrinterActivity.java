/*
 * Scans for Bluetooth printers and lets the user connect to, switch between or delete them,
 * showing saved printers in a header list and newly discovered ones in a results list. At startup,
 * initData registers a DiscoveryReceiver, binds ConnectService and starts a search. initListeners
 * then routes each LiveData into a static handler that updates the lists and dialogs. Flows that
 * take several steps keep their next step in shared fields: pendingConnection, pendingPrinter,
 * pendingPermissionAction, bluetoothEnableAction and afterLoopAction. Each of these is consumed
 * and cleared when the matching state change arrives, such as the printer becoming null, Bluetooth
 * reaching state 12 or processing ending. Most helpers and dialogs are lazy and are built on first
 * use, and the dialog instances are reused by every caller.
 */
package com.evbelor.hmark.toc.ui.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.evbelor.hmark.toc.adapter.PrinterAdapter;
import com.evbelor.hmark.toc.adapter.SearchPrinterAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.HelpArticles;
import com.evbelor.hmark.toc.binding.SearchBindingBase;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.nav.SeriesSelectRouter;
import com.evbelor.hmark.toc.model.bean.SearchPrinterItem;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;
import com.evbelor.hmark.toc.service.ConnectService;
import com.evbelor.hmark.toc.service.ConnectStateListener;
import com.evbelor.hmark.toc.ui.main.MainActivity;
import com.evbelor.hmark.toc.widget.TipDialog;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.hmark.toc.widget.MessageDialog;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.common.SingleEvent;
import com.evbelor.lib.mvvm.util.ViewClickUtil;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.blankj.utilcode.constant.PermissionConstants;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import permissions.dispatcher.ktx.PermissionsRequester;

/**
 * 扫描
 */
@SuppressLint({"MissingPermission", "InlinedApi"})
@Route(path = "/App/SearchPrinter")
public final class SearchPrinterActivity extends BaseVBActivity<SearchBindingBase> {
    public static final int NO_FROM = 0;

    // Set only when initData binds ConnectService, so onDestroy treats a non-null value as "the
    // service was bound" before it calls unbindService.
    private Intent serviceIntent;

    // Printer that should be deleted once the current printer has disconnected. It is consumed in
    // the null-printer branch of onPrinterUpdated, but only while the wait dialog is showing and
    // no pendingConnection takes priority.
    private PrinterEntity pendingPrinter;

    /**
     * 连接蓝牙服务
     */
    private ConnectStateListener connectBinder;

    // Created and registered in initData. onDestroy unregisters it only when it is non-null, so an
    // activity that is destroyed before initData does not unregister anything.
    private DiscoveryReceiver discoveryReceiver;

    // Wraps rvResult and is created at the end of initView. It is null before then, which is why
    // every user of this field checks for null first.
    private LoadService<?> loadService;

    /**
     * 断开当前打印机后要连接的打印机（mac, name）
     */
    private kotlin.Pair<String, String> pendingConnection;

    /**
     * 获取蓝牙权限后要执行的动作
     */
    private Function0<Unit> pendingPermissionAction;

    /**
     * 需要更新状态后，才进行的操作
     */
    private Function0<Unit> afterLoopAction;

    /**
     * 等待蓝牙启动时，如果需要要操作的动作
     */
    private Function0<Unit> bluetoothEnableAction;

    // Set by onActivityResult after a reported firmware update, just before it disconnects. The
    // next null printer update reads it, resets it and shows the success dialog once.
    private boolean firmwareUpdated;

    /**
     * 即将要扫描
     */
    private boolean pendingScan;

    // Becomes true after any successful delete and stays true. onBackPressed returns it to the
    // caller as the "delete_record" extra.
    private boolean deleteRecord;

    // Injected by the router, and stays -1 when no "from" extra is given. The values 34 and 35
    // choose what happens after a connect succeeds; any other value leaves the user on this
    // screen.
    @Autowired(name = "from")
    public int from = -1;

    // Each of these Lazy holders is built in the constructor but evaluated only on its first
    // getValue(). Context-dependent objects such as dialogs, the Bluetooth adapter and the
    // animation are therefore created after the activity exists, and each is created once and then
    // shared.
    private final Lazy locationPermissionHelper;
    private final Lazy bluetoothPermissionHelper;
    private final Lazy loadSir;
    private final Lazy connectViewModel;
    private final Lazy searchViewModel;
    private final Lazy printerSelector;
    private final Lazy printerAdapter;
    private final Lazy searchAdapter;
    private final Lazy bluetoothAdapter;
    private final Lazy bluetoothDialog;
    private final Lazy tipDialog;
    private final Lazy waitDialog;
    private final Lazy permissionDialog;
    private final Lazy discoveryIntentFilter;
    private final Lazy refreshAnimation;
    private final Lazy printerNames;
    // Created in the constructor, passed to bindService in initData and to unbindService in
    // onDestroy, so both calls use the same instance.
    private final ServiceConnection serviceConnection;

    // Returns true when location is switched on. On P and later, the single isLocationEnabled()
    // flag is used. Before P, either the "network" or the "gps" provider being enabled is enough.
    // A null LocationManager gives false in both cases.
    public static final boolean isLocationEnabled(SearchPrinterActivity activity) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager = HPRTAndroidSDK.BindingAdapters.getLocationManager(activity);
            if (locationManager != null) {
                result = locationManager.isLocationEnabled();
            }
        } else {
            LocationManager locationManager = HPRTAndroidSDK.BindingAdapters.getLocationManager(activity);
            boolean network = locationManager == null ? false : locationManager.isProviderEnabled("network");
            LocationManager locationManager1 = HPRTAndroidSDK.BindingAdapters.getLocationManager(activity);
            boolean gps = locationManager1 == null ? false : locationManager1.isProviderEnabled("gps");
            if (network || gps) {
                result = true;
            }
        }
        return result;
    }

    // enable() only starts switching the radio on, so the action is not run here. It is wrapped
    // into bluetoothEnableAction, which onBluetoothStateChanged runs once the state reaches 12. On
    // O_MR1 and older, the wait dialog is shown right away; on newer versions it appears when
    // state 11 arrives. If there is no adapter, or enable() returns false, a tip dialog is shown
    // whose button runs NavigateBackAction.
    public static final void enableBluetoothThen(SearchPrinterActivity activity, Function0 action) {
        BluetoothAdapter bluetoothAdapter2 = activity.getBluetoothAdapter();
        if (bluetoothAdapter2 != null && bluetoothAdapter2.enable()) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                LoadingDialog waitDialog = activity.getWaitDialog();
                waitDialog.setMessageRes(R.string.bluetooth_opening);
                waitDialog.show();
            }
            activity.bluetoothEnableAction = new InvokeCallbackAction(action);
        } else {
            TipDialog dialog = activity.getBluetoothDialog();
            dialog.setMessageRes(R.string.bluetooth_without_tip);
            dialog.setConfirmButton(R.string.i_know, new NavigateBackAction(activity));
            dialog.show();
        }
    }

    // Connecting is always wrapped in runWithBluetoothEnabled, so the connect runs immediately
    // when Bluetooth is on and otherwise waits behind the open-Bluetooth prompt.
    public static final void connectWithBluetooth(SearchPrinterActivity activity, String mac, String name) {
        activity.runWithBluetoothEnabled(new ConnectPrinterAction2(activity, mac, name));
    }

    // Handles three cases. With no current printer, it calls connectPrinter and passes true as the
    // third argument when the MAC is not among the saved printers (for example, a new printer
    // gives !false = true). When the MAC is already the current printer, it only closes the wait
    // dialog and leaves when from is 35. For any other printer, it suppresses the disconnect
    // notice, stores (mac, name) and disconnects; the null printer update then reconnects.
    public static final void handlePrinterConnect(SearchPrinterActivity activity, String mac, String name) {
        PrinterEntity printerEntity = (PrinterEntity) App.Companion.getPrinterLiveData().getValue();
        boolean isConnected = false;
        if (printerEntity == null) {
            ConnectViewModel connectViewModel1 = activity.getConnectViewModel();
            List<PrinterEntity> data = activity.getPrinterAdapter().getData();
            for (PrinterEntity item : data) {
                if (Intrinsics.areEqual(item.getMac(), mac)) {
                    isConnected = true;
                    break;
                }
            }
            connectViewModel1.connectPrinter(mac, name, !isConnected);
        } else if (Intrinsics.areEqual(printerEntity.getMac(), mac)) {
            activity.getWaitDialog().cancel();
            if (activity.from == 35) {
                activity.onBackPressed();
            }
        } else {
            ConnectService.setSkipDisconnectNotice(true);
            activity.pendingConnection = new kotlin.Pair<>(mac, name);
            activity.getConnectViewModel().disconnect(false);
        }
    }

    // When discovery is already running, it is not restarted; the view model is only told that a
    // refresh is in progress. Otherwise startDiscovery() is called, and the DISCOVERY_STARTED
    // broadcast sets the refreshing state.
    public static final void startDiscoveryCompat(SearchPrinterActivity activity) {
        BluetoothAdapter bluetoothAdapter2 = activity.getBluetoothAdapter();
        if (bluetoothAdapter2 != null && bluetoothAdapter2.isDiscovering()) {
            activity.getSearchViewModel().refresh(true);
        } else {
            BluetoothAdapter bluetoothAdapter3 = activity.getBluetoothAdapter();
            if (bluetoothAdapter3 != null) {
                bluetoothAdapter3.startDiscovery();
            }
        }
    }

    // Switches the results area back to its content view, so found devices stay visible. It does
    // nothing before initView has created loadService.
    public static final void access$showSuccessState(SearchPrinterActivity activity) {
        LoadService loadService = activity.loadService;
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    // Runs the deferred afterLoopAction once processing reports false, and clears it so that it
    // fires at most once. While processing is true, or when no action is waiting, it only logs
    // that the condition was not met.
    public static void onProcessingChanged(SearchPrinterActivity activity, Boolean isProcessing) {
        Function0<Unit> mUnitProcessAfterLoopFinish;
        String message;
        if (!isProcessing && (mUnitProcessAfterLoopFinish = activity.afterLoopAction) != null) {
            mUnitProcessAfterLoopFinish.invoke();
            activity.afterLoopAction = null;
            message = "SearchPrinterActivity 执行 mUnitProcessAfterLoopFinish";
        } else {
            message = "SearchPrinterActivity 不符合执行(processing -> " + isProcessing + ") mUnitProcessAfterLoopFinish 条件";
        }
        HPRTAndroidSDK.BindingAdapters.logDebug$default(message, null, 1);
    }

    // Reacts to the search view model's state. loadMsg shows or hides the wait dialog, and
    // errorMsg opens the tip dialog.
    public static void onPrinterMessage(SearchPrinterActivity activity, SearchPrinterUiState it) {
        if (it.getLoadMsg() != null) {
            LoadingDialog waitDialog = activity.getWaitDialog();
            waitDialog.setMessage(it.getLoadMsg());
            waitDialog.show();
        } else if (activity.getWaitDialog().isShowing()) {
            activity.getWaitDialog().cancel();
        }
        if (it.getErrorMsg() != null) {
            TipDialog dialog = activity.getBluetoothDialog();
            dialog.setMessage(it.getErrorMsg());
            String string = activity.getString(R.string.i_know);
            TipDialog.setConfirmButton$default(dialog, string, null, 2);
            dialog.show();
        }
        // deleteSuccess carries the MAC of the printer that was deleted. Only the first matching
        // row is removed, hasPrinters is recomputed from App.getPrinters(), and deleteRecord is
        // set even when no row matched.
        if (it.getDeleteSuccess() != null) {
            int index = -1;
            for (int i = 0; i < activity.getPrinterAdapter().getData().size(); i++) {
                if (Intrinsics.areEqual(activity.getPrinterAdapter().getData().get(i).getMac(), it.getDeleteSuccess())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                activity.getPrinterAdapter().removeAt(index);
            }
            activity.getSearchViewModel().getHasPrinters().setBoolean(App.getPrinters().size() > 0);
            activity.deleteRecord = true;
        }
    }

    // A non-null value is the printer that just became current. It is removed from the discovered
    // results and moved to the top of the saved list. A null value means the printer disconnected,
    // and that branch finishes any queued follow-up work.
    public static void onPrinterUpdated(SearchPrinterActivity activity, PrinterEntity printer) {
        if (printer != null) {
            int searchIndex = -1;
            for (int i = 0; i < activity.getSearchAdapter().getData().size(); i++) {
                SearchPrinterItem item = activity.getSearchAdapter().getData().get(i);
                if (Intrinsics.areEqual(item.getMac(), printer.getMac())) {
                    searchIndex = i;
                    break;
                }
            }
            if (searchIndex > -1) {
                activity.getSearchAdapter().removeAt(searchIndex);
            }
            // Removing the last discovered entry would otherwise leave an empty list with no
            // placeholder.
            if (activity.getSearchAdapter().getData().isEmpty()) {
                activity.showEmptyState();
            }

            int printerIndex = -1;
            for (int i = 0; i < activity.getPrinterAdapter().getData().size(); i++) {
                PrinterEntity item = activity.getPrinterAdapter().getData().get(i);
                if (Intrinsics.areEqual(item.getMac(), printer.getMac())) {
                    printerIndex = i;
                    break;
                }
            }
            PrinterAdapter adapter = activity.getPrinterAdapter();
            // Example: a match at index 3 is removed and the fresh entity is inserted at 0. A
            // match at index 0 is replaced in place and only that row is notified, so it does not
            // animate out and back in. No match (-1) inserts the printer at 0.
            if (printerIndex > 0) {
                adapter.removeAt(printerIndex);
                adapter = activity.getPrinterAdapter();
                adapter.addData(0, printer);
            } else if (printerIndex == 0) {
                List<PrinterEntity> printers = adapter.getData();
                printers.remove(printerIndex);
                printers.add(printerIndex, printer);
                activity.getPrinterAdapter().notifyItemChanged(printerIndex);
            } else {
                adapter.addData(0, printer);
            }

            activity.getSearchViewModel().getHasPrinters().setBoolean(App.getPrinters().size() > 0);
            return;
        }

        // Queued work runs only while the wait dialog is still showing, and in a fixed priority
        // order. A pending reconnect goes first, then a pending delete. If neither is queued, the
        // dialog is closed, unless afterLoopAction still has to run when processing ends.
        if (activity.getWaitDialog().isShowing()) {
            if (activity.pendingConnection != null) {
                String mac = activity.pendingConnection.getFirst();
                String name = activity.pendingConnection.getSecond();
                activity.runWithBluetoothEnabled(new ConnectPrinterAction2(activity, mac, name));
                activity.pendingConnection = null;
            } else if (activity.pendingPrinter != null) {
                activity.getSearchViewModel().deletePrinter(activity.pendingPrinter);
                activity.pendingPrinter = null;
            } else if (activity.afterLoopAction == null) {
                activity.getWaitDialog().cancel();
            }
        }

        // With no printer connected, no saved row should look selected. The index is tracked by
        // hand so that only the rows that actually changed are redrawn.
        int index = 0;
        for (PrinterEntity printerEntity : activity.getPrinterAdapter().getData()) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (printerEntity.isSelected()) {
                printerEntity.setSelected(false);
                activity.getPrinterAdapter().notifyItemChanged(index);
            }
            index = next;
        }

        // The flag is reset before the dialog is shown, so the success message appears for the
        // first disconnect after the update and not for later ones.
        if (activity.firmwareUpdated) {
            activity.firmwareUpdated = false;
            TipDialog dialog = activity.getBluetoothDialog();
            dialog.setMessage(activity.getString(R.string.firmware_update_success));
            TipDialog.setConfirmButton$default(dialog, activity.getString(R.string.i_know), null, 2);
            dialog.show();
        }
    }

    // Acts only on API levels Q through R (29–30), and each event is consumed once through
    // getContentIfNotHandled. When the result is true, the location dialog is closed and a
    // deferred scan resumes if pendingScan is set. When it is false, any running discovery is
    // stopped and the empty state is shown if nothing has been found yet.
    public static void onPermissionResult(SearchPrinterActivity activity, SingleEvent it) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.Q && sdkInt < Build.VERSION_CODES.S && it != null) {
            Boolean event = (Boolean) it.getContentIfNotHandled();
            if (event != null) {
                if (event) {
                    if (activity.getPermissionDialog().isShowing()) {
                        activity.getPermissionDialog().cancel();
                    }
                    if (activity.pendingScan) {
                        activity.startBluetoothSearch();
                    }
                } else {
                    BluetoothAdapter bluetoothAdapter2 = activity.getBluetoothAdapter();
                    if (bluetoothAdapter2 != null && bluetoothAdapter2.isDiscovering()) {
                        BluetoothAdapter bluetoothAdapter3 = activity.getBluetoothAdapter();
                        if (bluetoothAdapter3 != null) {
                            bluetoothAdapter3.cancelDiscovery();
                        }
                    }
                    if (activity.getSearchAdapter().getData().isEmpty()) {
                        activity.showEmptyState();
                    }
                }
            }
        }
    }

    // State 11 shows the waiting dialog, but only when an enable action is queued. State 12 runs
    // the queued action once and clears it. Every other state, including null, is ignored.
    public static void onBluetoothStateChanged(SearchPrinterActivity activity, Integer state) {
        if (state == null || state.intValue() != 11) {
            if (state != null && state.intValue() == 12) {
                Function0<Unit> enableAction = activity.bluetoothEnableAction;
                if (enableAction != null) {
                    enableAction.invoke();
                    activity.bluetoothEnableAction = null;
                }
            }
        } else if (activity.bluetoothEnableAction != null) {
            LoadingDialog waitDialog = activity.getWaitDialog();
            waitDialog.setMessageRes(R.string.bluetooth_opening);
            waitDialog.show();
        }
    }

    // Every error field that is set shows its own dialog. The error, printer-info, connect and
    // unsupported messages share one TipDialog instance, so when several are set in one state
    // the last one written is what appears. The three retry prompts share the MessageDialog in the
    // same way.
    public static void onConnectUiState(SearchPrinterActivity activity, ConnectUiState connectUiState) {
        // Any state without a loadMsg closes a wait dialog that is still open, so each connect
        // step either replaces the loading text or ends the wait.
        if (connectUiState.getLoadMsg() != null) {
            LoadingDialog waitDialog = activity.getWaitDialog();
            waitDialog.setMessage(connectUiState.getLoadMsg());
            waitDialog.show();
        } else if (activity.getWaitDialog().isShowing()) {
            activity.getWaitDialog().cancel();
        }

        if (connectUiState.getErrorMsg() != null) {
            TipDialog dialog = activity.getBluetoothDialog();
            dialog.setMessage(connectUiState.getErrorMsg());
            String string = activity.getString(R.string.i_know);
            TipDialog.setConfirmButton$default(dialog, string, null, 2);
            dialog.show();
        }

        if (connectUiState.getPrinterInfoError() != null) {
            TipDialog dialog = activity.getBluetoothDialog();
            dialog.setMessage(connectUiState.getPrinterInfoError());
            String string = activity.getString(R.string.i_know);
            // Unlike the plain error messages, this confirm button runs ResetSearchStateAction
            // instead of simply dismissing the dialog.
            dialog.setConfirmButton(string, new ResetSearchStateAction(activity));
            dialog.show();
        }

        if (connectUiState.getConnectErrorMsg() != null) {
            TipDialog dialog = activity.getBluetoothDialog();
            dialog.setMessage(connectUiState.getConnectErrorMsg());
            String string = activity.getString(R.string.i_know);
            TipDialog.setConfirmButton$default(dialog, string, null, 2);
            dialog.show();
        }

        // After a successful connect, from 34 first navigates through the series selector. If
        // MainActivity is not in the task stack, it then routes to "/App/Main" with a
        // FinishOnArrivalListener; otherwise it goes back. from 35 only goes back, and any other
        // value stays on this screen.
        if (connectUiState.getConnectSuccess() != null) {
            int from = activity.from;
            if (from == 34) {
                ((SeriesSelectRouter) activity.printerSelector.getValue()).navigate();
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                    ARouter.getInstance().build("/App/Main").navigation(activity, new FinishOnArrivalListener(activity));
                } else {
                    activity.onBackPressed();
                }
            } else if (from == 35) {
                activity.onBackPressed();
            }
        }

        // Each pair's first element is used as the dialog title. The cancel button (labelled
        // disconnect) and the retry button get actions that are specific to the failed step.
        if (connectUiState.getCheckPrinterSupportedError() != null) {
            MessageDialog tipDialog = activity.getTipDialog();
            tipDialog.setTitle((String) connectUiState.getCheckPrinterSupportedError().getFirst());
            tipDialog.setCancelRes(R.string.disconnect, new ClearSelectionAction(activity));
            tipDialog.setMessageRes(R.string.retry, new UpdatePrinterAction(activity, connectUiState));
            tipDialog.show();
        }

        if (connectUiState.getQueryPrinterStatusError() != null) {
            MessageDialog tipDialog = activity.getTipDialog();
            tipDialog.setTitle((String) connectUiState.getQueryPrinterStatusError().getFirst());
            tipDialog.setCancelRes(R.string.disconnect, new ClearSearchResultsAction(activity));
            tipDialog.setMessageRes(R.string.retry, new SetCurrentPrinterAction(activity, connectUiState));
            tipDialog.show();
        }

        if (connectUiState.getInsertPrinterError() != null) {
            MessageDialog tipDialog = activity.getTipDialog();
            tipDialog.setTitle((String) connectUiState.getInsertPrinterError().getFirst());
            tipDialog.setCancelRes(R.string.disconnect, new StopScanAction(activity));
            tipDialog.setMessageRes(R.string.retry, new RemovePrinterAction(activity, connectUiState));
            tipDialog.show();
        }

        if (connectUiState.getUnSupportMsg() != null) {
            TipDialog dialog = activity.getBluetoothDialog();
            dialog.setMessage(connectUiState.getUnSupportMsg());
            dialog.setConfirmButton(R.string.i_know, new RefreshSearchAction(activity));
            dialog.show();
        }

        // When the firmware-info field is set, a forced-update tip is shown. Its button runs
        // OpenFirmwareUpdateAction with this state.
        if (connectUiState.getLastFirmwareInfo() != null) {
            TipDialog dialog = activity.getBluetoothDialog();
            dialog.setMessageRes(R.string.firmware_update_tips_force);
            dialog.setConfirmButton(R.string.i_know, new OpenFirmwareUpdateAction(connectUiState, activity));
            dialog.show();
        }
    }

    // While refreshing, the ivBack icon spins. The loading placeholder replaces the list only when
    // nothing has been found yet, so devices found earlier stay visible. When refreshing ends with
    // no results, the empty state is shown.
    public static void onLoadingChanged(SearchPrinterActivity activity, Boolean it) {
        SearchBindingBase binding = activity.getBinding();
        boolean isLoading = it;
        if (isLoading) {
            binding.ivBack.startAnimation((Animation) activity.refreshAnimation.getValue());
            Collection data = activity.getSearchAdapter().getData();
            if (data == null || data.isEmpty()) {
                LoadService loadService2 = activity.loadService;
                if (loadService2 != null) {
                    loadService2.showCallback(LoadingStatusCallback.class);
                }
            }
        } else {
            binding.ivBack.clearAnimation();
            Collection data2 = activity.getSearchAdapter().getData();
            if (data2 == null || data2.isEmpty()) {
                activity.showEmptyState();
            }
        }
    }

    // Entry point for a tap on a discovered printer. With nothing connected, on S and later the
    // connect is stored as the pending permission action before the Bluetooth permissions are
    // requested; on older versions it runs immediately. Tapping the already connected printer
    // opens printer management instead. Tapping a different printer asks for confirmation before
    // switching.
    public static final void connectOrSwitch(SearchPrinterActivity activity, String mac, String name) {
        PrinterEntity printerEntity = (PrinterEntity) App.Companion.getPrinterLiveData().getValue();
        if (printerEntity == null) {
            SearchAndConnectAction action = new SearchAndConnectAction(activity, mac, name);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                activity.pendingPermissionAction = action;
                ((PermissionsRequester) activity.bluetoothPermissionHelper.getValue()).launch();
            } else {
                action.invoke();
            }
        } else if (Intrinsics.areEqual(printerEntity.getMac(), mac)) {
            ARouter.getInstance().build("/App/PrinterManage").withInt("from", 51).navigation();
        } else if (!Intrinsics.areEqual(printerEntity.getMac(), mac)) {
            MessageDialog messageDialog = activity.getTipDialog();
            messageDialog.setTitleRes(R.string.search_printer_disconnect_current_printer_and_connect_new);
            messageDialog.setCancelRes(R.string.cancel, () -> Unit.INSTANCE);
            messageDialog.setMessageRes(R.string.confirm, new ConnectToPrinterAction(activity, mac, name));
            messageDialog.show();
        }
    }

    // These accessors hand the lazily built helpers to the local action classes. Calling one
    // creates the helper on first use.
    public static final List access$getPrinterNames(SearchPrinterActivity activity) {
        return (List) activity.printerNames.getValue();
    }

    public static final PermissionsRequester access$getBluetoothPermissionHelper(SearchPrinterActivity activity) {
        return (PermissionsRequester) activity.bluetoothPermissionHelper.getValue();
    }

    public static final PermissionsRequester access$getLocationPermissionHelper(SearchPrinterActivity activity) {
        return (PermissionsRequester) activity.locationPermissionHelper.getValue();
    }

    // Sets up the UI: the status bar, data binding for both lists, the toolbar, click handlers and
    // finally the LoadSir wrapper. The wrapper is created last, which is why showEmptyState must
    // be called only after it exists.
    @Override
    public void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.primary_color);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        SearchBindingBase binding = getBinding();
        binding.setSearchModel(getSearchViewModel());
        binding.setHeaderAdapter(getPrinterAdapter());
        binding.setRecordAdapter(getSearchAdapter());

        setSupportActionBar(binding.tbTitle);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        binding.tbTitle.setNavigationOnClickListener(new BackClickListener(this));

        final class IvBackClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                SearchPrinterActivity.access$startBluetoothSearch(SearchPrinterActivity.this);
                return Unit.INSTANCE;
            }

            IvBackClickAction() {
                super(1);
            }
        }
        // The refresh icon starts a whole new search. It goes through the same Bluetooth and
        // permission checks as the initial search.
        ViewClickUtil.singleClick(binding.ivBack, 0L, false, new IvBackClickAction(), 3);

        getSearchAdapter().setOnItemClickListener(new SearchPrinterItemClickListener(this));
        // Change animations are turned off so that notifyItemChanged on a row does not cross-fade
        // it.
        RecyclerView.ItemAnimator itemAnimator = binding.rvHistory.getItemAnimator();
        if (itemAnimator != null && itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        getPrinterAdapter().setOnItemClickListener(new SearchItemChildClickListener(this));
        getPrinterAdapter().setOnItemLongClickListener(new SearchItemLongClickListener(this));

        final class HelpClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                // Opens the in-app web page with a help article and the problem_statement string
                // as its title.
                Postcard postcard = ARouter.getInstance().build("/App/Web");
                HelpArticles helpArticles = HelpArticles.INSTANCE;
                postcard.withString("Url",
                        Intrinsics.areEqual("brand", "brand")
                        ? "https://docs.example/printer_help/article-info.html?id=10"
                        : "https://docs.example/label_help/article-info.html?id=10")
                        .withString("title",
                        SearchPrinterActivity.this.getString(R.string.problem_statement))
                        .navigation();
                return Unit.INSTANCE;
            }

            HelpClickAction() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.ivHelp, 0L, false, new HelpClickAction(), 3);

        // The empty-state view must be re-attached after register, because register replaces
        // rvResult's content with the LoadSir layout.
        this.loadService = ((LoadSir) loadSir.getValue()).register(binding.rvResult);
        showEmptyState();
    }

    @Override
    protected void onDestroy() {
        // Discovery can only be cancelled on Android 12+ when BLUETOOTH_SCAN is granted
        boolean scanGranted = false;
        // Collects the members of the scan permission's group that the app's manifest declares. If
        // any requested permission is not declared, the missing list is not empty and scanGranted
        // stays false. Otherwise every declared member must pass checkSelfPermission. Example: if
        // the group is declared but one member is denied, the loop stops and scanGranted is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            String[] permissions = {"android.permission.BLUETOOTH_SCAN"};
            List<String> requested = new ArrayList<>();
            List<String> missing = new ArrayList<>();
            String packageName = com.blankj.utilcode.util.Utils.getApp().getPackageName();
            PackageManager packageManager = com.blankj.utilcode.util.Utils.getApp().getPackageManager();
            List<String> declared;
            try {
                String[] requestedPermissions = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions;
                declared = requestedPermissions == null ? Collections.<String>emptyList()
                        : Arrays.asList(requestedPermissions);
            } catch (PackageManager.NameNotFoundException e) {
                // If the package cannot be found, the declared list is treated as empty, so every
                // permission lands in the missing list and discovery is not cancelled on S and
                // later.
                e.printStackTrace();
                declared = Collections.emptyList();
            }
            for (String permission : permissions) {
                boolean inManifest = false;
                for (String groupPermission : PermissionConstants.getPermissions(permission)) {
                    if (declared.contains(groupPermission)) {
                        requested.add(groupPermission);
                        inManifest = true;
                    }
                }
                if (!inManifest) {
                    missing.add(permission);
                    Log.e("PermissionUtils", "U should add the permission of " + permission + " in manifest.");
                }
            }
            Pair<List<String>, List<String>> pair = Pair.create(requested, missing);
            if (pair.second.isEmpty()) {
                scanGranted = true;
                for (String permission : pair.first) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && ContextCompat.checkSelfPermission(com.blankj.utilcode.util.Utils.getApp(), permission) != 0) {
                        scanGranted = false;
                        break;
                    }
                }
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || scanGranted) {
            BluetoothAdapter bluetoothAdapter2 = getBluetoothAdapter();
            if (bluetoothAdapter2 != null && bluetoothAdapter2.isDiscovering()) {
                BluetoothAdapter bluetoothAdapter3 = getBluetoothAdapter();
                if (bluetoothAdapter3 != null) {
                    bluetoothAdapter3.cancelDiscovery();
                }
            }
        }

        // The receiver is unregistered before the service is unbound. The binder is told
        // onDisconnected while it is still held, and super.onDestroy() runs only after all of this
        // cleanup.
        DiscoveryReceiver receiver = this.discoveryReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

        ConnectStateListener connectStateListener = this.connectBinder;
        if (connectStateListener != null) {
            connectStateListener.onDisconnected();
        }

        if (this.serviceIntent != null) {
            unbindService(this.serviceConnection);
        }

        super.onDestroy();
    }

    @Override
    public void initData() {
        // The receiver is registered before the first search starts, so the DISCOVERY_STARTED and
        // FOUND broadcasts of that search are received.
        registerReceiver(this.discoveryReceiver = new DiscoveryReceiver(), (IntentFilter) discoveryIntentFilter.getValue());
        bindService(this.serviceIntent = new Intent(this, ConnectService.class), this.serviceConnection, Context.BIND_AUTO_CREATE);

        startBluetoothSearch();

        // The header list is filled from PrinterEntity.copy of each saved printer, placed in a new
        // list whose initial capacity is the source's size (10 when the size is not known).
        PrinterAdapter adapter = getPrinterAdapter();
        List<PrinterEntity> printers = App.getPrinters();
        Collection<PrinterEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(printers, 10));
        for (PrinterEntity printerEntity : printers) {
            arrayList.add(PrinterEntity.copy(printerEntity, null, null, null, null, null, 0L, 63));
        }
        adapter.setList(CollectionsKt.toList(arrayList));
    }

    @Override
    public void initListeners() {
        // Every observer is tied to this activity's lifecycle and passes values to the matching
        // static handler. Several of them share the same wait and tip dialogs.
        ConnectService.getConnectingLiveData().observe(this, value -> onProcessingChanged(this, (Boolean) value));
        App.getStateLiveData().observe(this, value -> onBluetoothStateChanged(this, (Integer) value));
        App.getPrinterLiveData().observe(this, value -> onPrinterUpdated(this, (PrinterEntity) value));
        getSearchViewModel().getLocationOnEvent().observe(this, value -> onPermissionResult(this, value));
        getSearchViewModel().getRefreshing().observe(this, value -> onLoadingChanged(this, value));
        getConnectViewModel().getUiState().observe(this, value -> onConnectUiState(this, value));
        getSearchViewModel().getState().observe(this, value -> onPrinterMessage(this, value));
    }

    public SearchPrinterActivity() {
        super(R.layout.search_printer_activity);

        // On Q and later, fine location is requested; before Q, coarse location is enough.
        // Separate handlers cover the rationale, denial and never-ask-again cases, plus the result
        // action.
        final class LocationPermissionHelperFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                SearchPrinterActivity activity = SearchPrinterActivity.this;
                return HPRTAndroidSDK.BindingAdapters.createPermissionHelper(activity,
                        new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "android.permission.ACCESS_FINE_LOCATION"
                        : "android.permission.ACCESS_COARSE_LOCATION"},
                        new ShowLocationRationaleHandler(activity),
                        new ShowLocationDeniedDialog(activity),
                        new ShowLocationNeverAskAgainDialog(activity),
                        new CheckLocationPermissionAction(activity));
            }

            LocationPermissionHelperFactory() {
                super(0);
            }
        }
        locationPermissionHelper = LazyKt.lazy(new LocationPermissionHelperFactory());

        // Requests both CONNECT and SCAN together. The result goes to ClearPendingCallbackAction,
        // which is given this activity and therefore has access to pendingPermissionAction.
        final class BluetoothPermissionHelperFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                SearchPrinterActivity activity = SearchPrinterActivity.this;
                return HPRTAndroidSDK.BindingAdapters.createPermissionHelper(activity,
                        new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"},
                        new ShowBluetoothRationaleHandler(activity),
                        new ShowBluetoothDeniedDialog(activity),
                        new ShowBluetoothNeverAskAgainDialog(activity),
                        new ClearPendingCallbackAction(activity));
            }

            BluetoothPermissionHelperFactory() {
                super(0);
            }
        }
        bluetoothPermissionHelper = LazyKt.lazy(new BluetoothPermissionHelperFactory());

        loadSir = LazyKt.lazy(LoadSirFactory.INSTANCE);

        // Both view models are lazy in NONE mode, which means they must be created and read only
        // on the main thread. The series selector is lazy in SYNCHRONIZED mode instead.
        ConnectViewModelOwner connectOwner = new ConnectViewModelOwner(this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        connectViewModel = LazyKt.lazy(mode, new ConnectViewModelFactory(this, null, connectOwner, null));
        SearchViewModelOwner searchOwner = new SearchViewModelOwner(this);
        searchViewModel = LazyKt.lazy(mode, new SearchViewModelFactory(this, null, searchOwner, null));
        printerSelector = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PrinterSelectorInjector(this, null, null));

        final class PrinterAdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                PrinterAdapter adapter = new PrinterAdapter(new PrinterClickHandler(SearchPrinterActivity.this));
                adapter.setAnimationEnable(true);
                return adapter;
            }

            PrinterAdapterFactory() {
                super(0);
            }
        }
        printerAdapter = LazyKt.lazy(new PrinterAdapterFactory());

        searchAdapter = LazyKt.lazy(SearchAdapterFactory.INSTANCE);

        // Gives null when the system has no BluetoothManager. Every caller of getBluetoothAdapter
        // therefore checks for null before using the adapter.
        final class BluetoothAdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                BluetoothManager manager = HPRTAndroidSDK.BindingAdapters.getBluetoothManager(SearchPrinterActivity.this);
                return manager == null ? null : manager.getAdapter();
            }

            BluetoothAdapterFactory() {
                super(0);
            }
        }
        bluetoothAdapter = LazyKt.lazy(new BluetoothAdapterFactory());

        final class BluetoothDialogFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TipDialog(SearchPrinterActivity.this);
            }

            BluetoothDialogFactory() {
                super(0);
            }
        }
        bluetoothDialog = LazyKt.lazy(new BluetoothDialogFactory());

        final class TipDialogFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new MessageDialog(SearchPrinterActivity.this);
            }

            TipDialogFactory() {
                super(0);
            }
        }
        tipDialog = LazyKt.lazy(new TipDialogFactory());

        final class WaitDialogFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new LoadingDialog(SearchPrinterActivity.this);
            }

            WaitDialogFactory() {
                super(0);
            }
        }
        waitDialog = LazyKt.lazy(new WaitDialogFactory());

        // The location dialog is configured once when it is built: cancel runs HideLoadingAction
        // and the go-to-settings button runs OpenLocationSettingsAction2. Later callers only show
        // or cancel it.
        final class PermissionDialogFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                MessageDialog dialog = new MessageDialog(SearchPrinterActivity.this);
                dialog.setTitleRes(R.string.permission_discovery_bluetooth_need_gps);
                dialog.setCancelRes(R.string.cancel, new HideLoadingAction(SearchPrinterActivity.this));
                dialog.setMessageRes(R.string.permission_go_to_settings, new OpenLocationSettingsAction2(SearchPrinterActivity.this));
                return dialog;
            }

            PermissionDialogFactory() {
                super(0);
            }
        }
        permissionDialog = LazyKt.lazy(new PermissionDialogFactory());

        discoveryIntentFilter = LazyKt.lazy(DiscoveryIntentFilterFactory.INSTANCE);

        final class RefreshAnimationFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return AnimationUtils.loadAnimation(SearchPrinterActivity.this,
                        R.anim.search_printer_refresh_anim);
            }

            RefreshAnimationFactory() {
                super(0);
            }
        }
        refreshAnimation = LazyKt.lazy(new RefreshAnimationFactory());

        printerNames = LazyKt.lazy(PrinterNamesFactory.INSTANCE);

        // The binder is kept only when it implements ConnectStateListener, and onConnected is
        // called on it right away. It is cleared when the service disconnects unexpectedly, so
        // onDestroy skips onDisconnected in that case.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service instanceof ConnectStateListener) {
                    connectBinder = (ConnectStateListener) service;
                }

                ConnectStateListener connectStateListener = connectBinder;
                if (connectStateListener != null) {
                    connectStateListener.onConnected();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                connectBinder = null;
            }
        };
    }

    public static final LoadingDialog getWaitDialogOf(SearchPrinterActivity activity) {
        return activity.getWaitDialog();
    }

    public static final SearchPrinterAdapter getSearchAdapterOf(SearchPrinterActivity activity) {
        return activity.getSearchAdapter();
    }

    public static final SearchPrinterViewModel getSearchViewModelOf(SearchPrinterActivity activity) {
        return activity.getSearchViewModel();
    }

    public static final TipDialog getBluetoothDialogOf(SearchPrinterActivity activity) {
        return activity.getBluetoothDialog();
    }

    // Getters and setters that let the action classes read and change the pending-action fields
    // and the other shared state.
    public static final Function0 getPendingPermissionAction(SearchPrinterActivity activity) {
        return activity.pendingPermissionAction;
    }

    public static final void access$startBluetoothSearch(SearchPrinterActivity activity) {
        activity.startBluetoothSearch();
    }

    public static final void setPendingConnection(SearchPrinterActivity activity, kotlin.Pair pendingConnection) {
        activity.pendingConnection = pendingConnection;
    }

    public static final void access$setConnectBinder(SearchPrinterActivity activity, ConnectStateListener connectBinder) {
        activity.connectBinder = connectBinder;
    }

    public static final void setPendingPrinter(SearchPrinterActivity activity, PrinterEntity pendingPrinter) {
        activity.pendingPrinter = pendingPrinter;
    }

    public static final void setPendingScan(SearchPrinterActivity activity, boolean pendingScan) {
        activity.pendingScan = pendingScan;
    }

    public static final void setPendingPermissionAction(SearchPrinterActivity activity, Function0 pendingPermissionAction) {
        activity.pendingPermissionAction = pendingPermissionAction;
    }

    public static final void setAfterLoopAction(SearchPrinterActivity activity, Function0 afterLoopAction) {
        activity.afterLoopAction = afterLoopAction;
    }

    // Runs the action right away when the adapter exists and is enabled. Otherwise it stops the
    // refreshing state and asks the user to open Bluetooth. On S and later, opening goes through
    // the permission request, with ConnectPrinterAction wrapping the original action; on older
    // versions enableBluetoothThen is called. Exit leaves the screen.
    private final void runWithBluetoothEnabled(final Function0<Unit> action) {
        BluetoothAdapter bluetoothAdapter2 = getBluetoothAdapter();
        if (bluetoothAdapter2 != null && bluetoothAdapter2.isEnabled()) {
            action.invoke();
        } else {
            getSearchViewModel().refresh(false);
            MessageDialog tipDialog = getTipDialog();
            tipDialog.setTitleRes(R.string.bluetooth_whether_open);

            final class EnableBluetoothAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        SearchPrinterActivity activity = SearchPrinterActivity.this;
                        SearchPrinterActivity.setPendingPermissionAction(activity, new ConnectPrinterAction(activity, action));
                        SearchPrinterActivity.access$getBluetoothPermissionHelper(SearchPrinterActivity.this).launch();
                    } else {
                        SearchPrinterActivity.enableBluetoothThen(SearchPrinterActivity.this, action);
                    }
                    return Unit.INSTANCE;
                }

                EnableBluetoothAction() {
                    super(0);
                }
            }
            tipDialog.setMessageRes(R.string.bluetooth_open, new EnableBluetoothAction());

            final class ExitAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    SearchPrinterActivity.this.onBackPressed();
                    return Unit.INSTANCE;
                }

                ExitAction() {
                    super(0);
                }
            }
            tipDialog.setCancelRes(R.string.exit, new ExitAction());
            tipDialog.show();
        }
    }

    private final BluetoothAdapter getBluetoothAdapter() {
        return (BluetoothAdapter) bluetoothAdapter.getValue();
    }

    private final ConnectViewModel getConnectViewModel() {
        return (ConnectViewModel) connectViewModel.getValue();
    }

    private final PrinterAdapter getPrinterAdapter() {
        return (PrinterAdapter) printerAdapter.getValue();
    }

    private final MessageDialog getPermissionDialog() {
        return (MessageDialog) permissionDialog.getValue();
    }

    private final MessageDialog getTipDialog() {
        return (MessageDialog) tipDialog.getValue();
    }

    private final LoadingDialog getWaitDialog() {
        return (LoadingDialog) waitDialog.getValue();
    }

    private final SearchPrinterAdapter getSearchAdapter() {
        return (SearchPrinterAdapter) searchAdapter.getValue();
    }

    private final SearchPrinterViewModel getSearchViewModel() {
        return (SearchPrinterViewModel) searchViewModel.getValue();
    }

    private final TipDialog getBluetoothDialog() {
        return (TipDialog) bluetoothDialog.getValue();
    }

    // Every search path first makes sure Bluetooth is on. It then clears pendingScan and closes
    // any wait dialog before choosing the permission route for the API level.
    private final void startBluetoothSearch() {
        final class StartBluetoothSearchAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                pendingScan = false;
                if (getWaitDialog().isShowing()) {
                    getWaitDialog().cancel();
                }
                int sdkInt = Build.VERSION.SDK_INT;
                // On S and later, the scan is stored as the pending permission action and the
                // Bluetooth permissions are requested. Below M there are no runtime permissions,
                // so discovery starts directly. From M to R the location permission is requested.
                if (sdkInt >= Build.VERSION_CODES.S) {
                    SearchPrinterActivity activity = SearchPrinterActivity.this;
                    pendingPermissionAction = new RefreshPrinterListAction(activity);
                    SearchPrinterActivity.access$getBluetoothPermissionHelper(activity).launch();
                } else if (sdkInt < Build.VERSION_CODES.M) {
                    SearchPrinterActivity.startDiscoveryCompat(SearchPrinterActivity.this);
                } else {
                    SearchPrinterActivity.access$getLocationPermissionHelper(SearchPrinterActivity.this).launch();
                }
                return Unit.INSTANCE;
            }

            StartBluetoothSearchAction() {
                super(0);
            }
        }
        runWithBluetoothEnabled(new StartBluetoothSearchAction());
    }

    // Shows the empty placeholder and attaches the retry click to its tvOpe view each time. If
    // loadService or tvOpe is missing, only the parts that exist are handled.
    private final void showEmptyState() {
        LoadService<?> loadService = this.loadService;
        if (loadService != null) {
            loadService.showCallback(EmptyStatusCallback.class);
        }
        LoadService<?> loadService2 = this.loadService;
        if (loadService2 != null) {
            FrameLayout loadLayout = loadService2.getLoadLayout();
            if (loadLayout != null) {
                View tvOpe = loadLayout.findViewById(R.id.tvOpe);
                if (tvOpe != null) {
                    final class RetryAction extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object p1) {
                            SearchPrinterActivity.access$startBluetoothSearch(SearchPrinterActivity.this);
                            return Unit.INSTANCE;
                        }

                        RetryAction() {
                            super(1);
                        }
                    }
                    ViewClickUtil.singleClick(tvOpe, 0L, false, new RetryAction(), 1);
                }
            }
        }
    }

    public static final ConnectStateListener access$getConnectBinder(SearchPrinterActivity activity) {
        return activity.connectBinder;
    }

    public static final ConnectViewModel getConnectViewModelOf(SearchPrinterActivity activity) {
        return activity.getConnectViewModel();
    }

    public static final PrinterAdapter getPrinterAdapterOf(SearchPrinterActivity activity) {
        return activity.getPrinterAdapter();
    }

    public static final MessageDialog getPermissionDialogOf(SearchPrinterActivity activity) {
        return activity.getPermissionDialog();
    }

    public static final MessageDialog getTipDialogOf(SearchPrinterActivity activity) {
        return activity.getTipDialog();
    }

    // When request 290 returns result code -1 with updateResult true, the firmware is marked as
    // updated and the printer is disconnected. The null printer update then shows the success
    // dialog.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (-1 == resultCode && requestCode == 290 && (data == null ? false : data.getBooleanExtra("updateResult", false))) {
            this.firmwareUpdated = true;
            getConnectViewModel().disconnect(false);
        }
    }

    // Every back navigation returns RESULT_OK with the delete_record flag, so the caller can tell
    // whether any saved printer was removed.
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("delete_record", deleteRecord);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    // Handles the broadcasts selected by discoveryIntentFilter. Discovery start and finish switch
    // the view model's refreshing state, a location change is forwarded as on or off, and found
    // devices go through a chain of filters before they are added to the results list.
    private final class DiscoveryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    getSearchViewModel().refresh(false);
                    break;
                case LocationManager.PROVIDERS_CHANGED_ACTION:
                    HPRTAndroidSDK.BindingAdapters.logInfo$default("LocationManager.PROVIDERS_CHANGED_ACTION", null, 1);
                    // Location is recomputed with isLocationEnabled, which checks the providers
                    // one by one on versions before P.
                    getSearchViewModel().locationOn(SearchPrinterActivity.isLocationEnabled(SearchPrinterActivity.this));
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    getSearchViewModel().refresh(true);
                    break;
                case BluetoothDevice.ACTION_FOUND: {
                    BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Only named imaging-class devices are candidates
                    if ((bluetoothDevice != null ? bluetoothDevice.getName() : null) != null
                            && bluetoothDevice.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                        // A device that is already saved is never shown as a new result, even when
                        // its name matches.
                        boolean isSaved = false;
                        for (PrinterEntity printer : App.getPrinters()) {
                            if (Intrinsics.areEqual(printer.getMac(), bluetoothDevice.getAddress())) {
                                isSaved = true;
                                break;
                            }
                        }
                        if (!isSaved) {
                            boolean isSupported = false;
                            // A device is kept only when its name starts with one of the model
                            // names, ignoring case. Example: the prefix "ab" matches the device
                            // name "AB12".
                            for (Object modelName : SearchPrinterActivity.access$getPrinterNames(SearchPrinterActivity.this)) {
                                String name = bluetoothDevice.getName();
                                if (kotlin.text.StringsKt.startsWith(name, (String) modelName, true)) {
                                    isSupported = true;
                                    break;
                                }
                            }
                            if (isSupported) {
                                boolean exists = false;
                                // A MAC that is already in the results is not added again, because
                                // a device can be reported more than once during one discovery.
                                // New devices are inserted at the top.
                                for (SearchPrinterItem item : getSearchAdapter().getData()) {
                                    if (Intrinsics.areEqual(item.getMac(), bluetoothDevice.getAddress())) {
                                        exists = true;
                                        break;
                                    }
                                }
                                if (!exists) {
                                    SearchPrinterAdapter adapter = getSearchAdapter();
                                    String name = bluetoothDevice.getName();
                                    String address = bluetoothDevice.getAddress();
                                    adapter.addData(0, new SearchPrinterItem(name, address));
                                }
                                // The content view is shown whenever the list is non-empty,
                                // including when this device was already listed.
                                if (!getSearchAdapter().getData().isEmpty()) {
                                    SearchPrinterActivity.access$showSuccessState(SearchPrinterActivity.this);
                                }
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }

        public DiscoveryReceiver() {
        }
    }
}
