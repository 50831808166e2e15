/*
 * HomeFragment drives the home screen's printer card. It shows the selected printer model, whether
 * a saved printer matches it, and whether that printer is connected, and it routes clicks to other
 * screens through ARouter paths. State arrives from App's LiveData holders, ConnectService's
 * connecting flag and the ConnectViewModel's UI state. Each observer updates views, shows or
 * cancels one of several lazily built dialogs, or fires a one-shot callback stored in a field.
 * While the fragment is resumed it binds to ConnectService and keeps the binder as a
 * ConnectStateListener. The static helpers let the separate action classes reach this fragment's
 * private state.
 */
package com.evbelor.hmark.toc.ui.main.actions;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import HPRTAndroidSDK.BindingAdapters;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.ModelCardBaseBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.config.MmkvStore;
import com.evbelor.hmark.toc.model.bean.LabelAttr;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;
import com.evbelor.hmark.toc.service.ConnectService;
import com.evbelor.hmark.toc.service.ConnectStateListener;
import com.evbelor.hmark.toc.ui.search.ConnectUiState;
import com.evbelor.hmark.toc.ui.search.ConnectViewModel;
import com.evbelor.hmark.toc.widget.TipDialog;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.hmark.toc.widget.MessageDialog;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import permissions.dispatcher.ktx.PermissionRequestType;
import permissions.dispatcher.ktx.PermissionsRequester;
import permissions.dispatcher.ktx.PermissionsRequesterImpl;

@SuppressLint("InlinedApi")
public final class HomeFragment extends BaseVBFragment<ModelCardBaseBinding>{

    public static final int DEFAULT_FLAGS;

    /**
     * Request code passed by openSearchPrinter and matched in onActivityResult; the two must stay
     * equal or the refresh after a search is skipped.
     */
    static final int REQUEST_CODE_SEARCH = 418;

    /**
     * Binder of ConnectService, set in onServiceConnected only when it implements
     * ConnectStateListener. Every caller null-checks it, because it stays null until the service
     * binds.
     */
    private ConnectStateListener connectBinder;
    /**
     * Non-null from onResume until onPause unbinds. onPause uses it as the marker that a binding
     * exists.
     */
    private Intent connectIntent;
    /**
     * One-shot callback set by enableBluetooth. onBluetoothStateChanged runs and clears it when
     * the adapter reports STATE_ON.
     */
    private Function0<Unit> enableBluetoothCallback;
    /**
     * One-shot callback run and cleared by onLoopConnectChanged when the service's connecting flag
     * turns false. While it is set, onPrinterChanged leaves the loading dialog open.
     */
    private Function0<Unit> loopConnectCallback;
    /**
     * When true, the next null printer value opens the model selection screen and resets this
     * flag, so the jump happens only once.
     */
    private boolean pendingSelectModel;
    /**
     * Action parked by startConnect while the Bluetooth permission request is in flight on Android
     * 12 and later. It is readable through getPendingAction.
     */
    private Function0<Unit> pendingAction;
    private final Lazy searchViewModel$delegate;
    /**
     * Each dialog lazy calls requireContext on first use. A dialog must first be touched while the
     * fragment is attached, and after that the same instance is reused, so later callers overwrite
     * its text and buttons.
     */
    private final Lazy operationDialog$delegate;
    private final Lazy loadingDialog$delegate;
    private final Lazy tipDialog$delegate;
    private final Lazy searchPermissionHelper$delegate;
    private final Lazy bluetoothAdapter$delegate;
    /**
     * The disconnect dialog is shared by the query-status and insert-printer error branches of
     * onConnectUiState.
     */
    private final Lazy disconnectDialog$delegate;
    private final Lazy retryDialog$delegate;
    /**
     * Bound in onResume and unbound in onPause.
     */
    private final ServiceConnection serviceConnection;

    /**
     * Runs for each new model value. A null model is ignored entirely, so the card keeps its
     * previous image and name.
     */
    public static void onModelChanged(HomeFragment fragment, String model) {
        ModelCardBaseBinding binding = fragment.getBinding();
        if (model != null) {
            ImageView ivModelPreview = binding.ivModelPreview;
            // The preview drawable comes from PrinterCatalog and is loaded into the image view
            // asynchronously by Coil's shared loader.
            Integer previewRes = PrinterCatalog.INSTANCE.getPreviewRes(model);
            ImageLoader imageLoader = Coil.imageLoader(ivModelPreview.getContext());
            imageLoader.enqueue(new ImageRequest.Builder(ivModelPreview.getContext()).data(previewRes).target(ivModelPreview).build());
            TextView tvModelName = binding.tvModelName;
            List printers = App.getPrinters();
            boolean saved = false;
            // Linear scan that stops at the first saved printer whose model equals the new one. An
            // empty list leaves saved false.
            for (Object printer : printers) {
                if (Objects.equals(((PrinterEntity) printer).getPrinterModel(), model)) {
                    saved = true;
                    break;
                }
            }
            // Models without a saved printer show the catalog's display name
            tvModelName.setText(!saved ? PrinterCatalog.INSTANCE.getPrinterDisplayName(model) : model);
            // Shows or hides the switch, name and detail views for the same model.
            fragment.refreshPrinterView();
        }
    }

    /**
     * Each non-null field of the state is handled independently, so one update can show several
     * dialogs at once. A field that is null does nothing, except that a null load message cancels
     * a showing loading dialog.
     */
    public static void onConnectUiState(HomeFragment fragment, ConnectUiState state) {
        if (state.getLoadMsg() != null) {
            LoadingDialog loadingDialog = fragment.getLoadingDialog();
            loadingDialog.setMessage(state.getLoadMsg());
            loadingDialog.show();
        } else if (fragment.getLoadingDialog().isShowing()) {
            fragment.getLoadingDialog().cancel();
        }
        if (state.getUnSupportMsg() != null) {
            TipDialog tipDialog = fragment.getTipDialog();
            tipDialog.setMessage(state.getUnSupportMsg());
            TipDialog.setConfirmButton$default(tipDialog, R.string.i_know, null, 2);
            tipDialog.show();
        }
        if (state.getErrorMsg() != null) {
            TipDialog retryDialog = fragment.getRetryDialog();
            retryDialog.setMessage(state.getErrorMsg());
            String confirmText = fragment.getString(R.string.i_know);
            // The error dialog's confirm button runs ClearSearchAction with this fragment.
            retryDialog.setConfirmButton(confirmText, new ClearSearchAction(fragment));
            retryDialog.show();
        }
        if (state.getConnectErrorMsg() != null) {
            MessageDialog operationDialog = fragment.getOperationDialog();
            operationDialog.setTitle(state.getConnectErrorMsg());
            // The connect-failure dialog pairs ReloadSearchAction and ShowPrinterListAction with
            // the two button texts.
            operationDialog.setMessageRes(R.string.cancel, new ReloadSearchAction(fragment));
            operationDialog.setCancelRes(R.string.connect_failed_operation_search, new ShowPrinterListAction(fragment));
            operationDialog.show();
        }
        if (state.getConnectSuccess() != null) {
            ToastPresets toastPresets = ToastPresets.INSTANCE;
            toastPresets.setTextRes(toastPresets.getPrimaryToast(), R.string.connect_success);
        }
        // This branch and the next use the same dialog instance. If both errors are set in one
        // state, the insert-printer title and buttons replace the query-status ones before the
        // dialog shows. Only the first element of each error pair is read, as the title.
        if (state.getQueryPrinterStatusError() != null) {
            MessageDialog disconnectDialog = fragment.getDisconnectDialog();
            disconnectDialog.setTitle((String) state.getQueryPrinterStatusError().getFirst());
            disconnectDialog.setMessageRes(R.string.disconnect, new ResetSearchAction(fragment));
            disconnectDialog.setCancelRes(R.string.retry, new SetDefaultPrinterAction(fragment, state));
            disconnectDialog.show();
        }
        if (state.getInsertPrinterError() != null) {
            MessageDialog disconnectDialog = fragment.getDisconnectDialog();
            disconnectDialog.setTitle((String) state.getInsertPrinterError().getFirst());
            disconnectDialog.setMessageRes(R.string.disconnect, new StopServiceAction(fragment));
            disconnectDialog.setCancelRes(R.string.retry, new SelectPrinterAction(fragment, state));
            disconnectDialog.show();
        }
    }

    /**
     * The printer card is refreshed for every value. The rest only runs when the printer value
     * becomes null: the service binder is notified, the retry and disconnect dialogs are closed,
     * and a pending jump to model selection is made.
     */
    public static void onPrinterChanged(HomeFragment fragment, PrinterEntity entity) {
        fragment.refreshPrinterView();
        fragment.getBinding();
        if (entity == null) {
            ConnectStateListener connectStateListener = fragment.connectBinder;
            if (connectStateListener != null) {
                connectStateListener.onConnected();
            }
            if (fragment.getRetryDialog().isShowing()) {
                fragment.getRetryDialog().cancel();
            }
            if (fragment.getDisconnectDialog().isShowing()) {
                fragment.getDisconnectDialog().cancel();
            }
            // The loading dialog is left open while a loop-connect callback is still waiting, so
            // the connecting spinner is not cut short.
            if (fragment.loopConnectCallback == null && fragment.getLoadingDialog().isShowing()) {
                fragment.getLoadingDialog().cancel();
            }
            if (fragment.pendingSelectModel) {
                fragment.pendingSelectModel = false;
                // Navigates to model selection after pendingSelectModel has been cleared, so a
                // later null value does not navigate again.
                ARouter.getInstance().build("/AppINTL/SelectModel").navigation();
            }
        }
    }

    /**
     * A null state and any state other than 11 and 12 do nothing. State 11 only shows the opening
     * dialog when enableBluetooth is waiting for the adapter.
     */
    public static void onBluetoothStateChanged(HomeFragment fragment, Integer state) {
        // 11 and 12 are BluetoothAdapter.STATE_TURNING_ON and STATE_ON
        if (state == null || state.intValue() != 11) {
            if (state != null && state.intValue() == 12) {
                Function0<Unit> callback = fragment.enableBluetoothCallback;
                if (callback != null) {
                    // The callback is cleared after it runs, so a later STATE_ON broadcast does
                    // not repeat it.
                    callback.invoke();
                    fragment.enableBluetoothCallback = null;
                }
            }
        } else if (fragment.enableBluetoothCallback != null) {
            LoadingDialog loadingDialog = fragment.getLoadingDialog();
            loadingDialog.setMessageRes(R.string.bluetooth_opening);
            loadingDialog.show();
        }
    }

    /**
     * The value is unboxed for the check. A true value is only logged, and a false value runs and
     * clears the stored loop-connect callback once.
     */
    public static void onLoopConnectChanged(HomeFragment fragment, Boolean looping) {
        BindingAdapters.log("ConnectService.processingLoopConnect -> " + looping, null, 1);
        if (!looping) {
            Function0<Unit> callback = fragment.loopConnectCallback;
            if (callback != null) {
                callback.invoke();
                fragment.loopConnectCallback = null;
            }
        }
    }

    /**
     * When there is no adapter or it is off, the action is deferred behind a dialog whose open
     * button runs CheckBluetoothPermissionAction with the action. The other button only cancels.
     */
    public static final void checkBluetoothThen(HomeFragment fragment, Function0 action) {
        BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) fragment.bluetoothAdapter$delegate.getValue();
        boolean enabled = false;
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                enabled = true;
            }
        }
        if (!enabled) {
            MessageDialog operationDialog = fragment.getOperationDialog();
            operationDialog.setTitleRes(R.string.bluetooth_whether_open);
            operationDialog.setCancelRes(R.string.bluetooth_open, new CheckBluetoothPermissionAction(fragment, action));
            MessageDialog.setMessageResDefault$default(operationDialog, R.string.cancel, null, 2);
            operationDialog.show();
            return;
        }
        // With Bluetooth on, the action runs at once. It is cast to ShowPrinterDetailAction, so
        // callers pass that type, as initView's detail click does.
        ShowPrinterDetailAction showPrinterDetailAction = (ShowPrinterDetailAction) action;
        showPrinterDetailAction.invoke();
    }

    /**
     * The binder is told it is disconnected before the new attempt. On SDK 31 and above the
     * attempt is parked in pendingAction and the Bluetooth permission requester is launched. Below
     * that it runs immediately.
     */
    public static final void startConnect(HomeFragment fragment, String name, String address) {
        ConnectStateListener connectStateListener = fragment.connectBinder;
        if (connectStateListener != null) {
            connectStateListener.onDisconnected();
        }
        TryConnectPrinterAction tryConnectPrinterAction = new TryConnectPrinterAction(fragment, name, address);

        // Android 12 and later ask for the Bluetooth runtime permissions first
        if (Build.VERSION.SDK_INT < 31) {
            tryConnectPrinterAction.invoke();
            return;
        }
        fragment.pendingAction = tryConnectPrinterAction;
        ((PermissionsRequester) fragment.searchPermissionHelper$delegate.getValue()).launch();
    }

    public static final PermissionsRequester getSearchPermissionHelper(HomeFragment fragment) {
        return (PermissionsRequester) fragment.searchPermissionHelper$delegate.getValue();
    }

    /**
     * BluetoothAdapter.enable returns true when turning on has started. On success the callback is
     * stored and later run by onBluetoothStateChanged. A missing adapter or a false return shows a
     * tip dialog instead.
     */
    public static final void enableBluetooth(HomeFragment fragment, Function0 enableCallback) {
        BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) fragment.bluetoothAdapter$delegate.getValue();
        boolean enabling = false;
        if (bluetoothAdapter != null && bluetoothAdapter.enable()) {
            enabling = true;
        }
        if (enabling) {
            // Up to API 27 the loading dialog is shown right away. On newer versions it appears
            // only when the turning-on state reaches onBluetoothStateChanged.
            if (Build.VERSION.SDK_INT <= 27) {
                LoadingDialog loadingDialog = fragment.getLoadingDialog();
                loadingDialog.setMessageRes(R.string.bluetooth_opening);
                loadingDialog.show();
            }
            fragment.enableBluetoothCallback = new InvokeCallbackAction(enableCallback);
            return;
        }
        TipDialog tipDialog = fragment.getTipDialog();
        tipDialog.setMessageRes(R.string.bluetooth_without_tip);
        TipDialog.setConfirmButton$default(tipDialog, R.string.i_know, null, 2);
        tipDialog.show();
    }

    /**
     * If a printer is already connected, only the loading dialog is closed. Otherwise the view
     * model connects, receiving the address first and the name second.
     */
    public static final void startSearch(HomeFragment fragment, String name, String address) {
        PrinterEntity printerEntity = (PrinterEntity) App.Companion.getPrinterLiveData().getValue();
        if (printerEntity != null) {
            fragment.getLoadingDialog().cancel();
        } else {
            fragment.getSearchViewModel().connectPrinter(address, name, false);
        }
    }

    /**
     * With a connected printer the user is asked to disconnect first, and the yes button runs
     * ShowSearchAction. With no printer the model selection screen opens directly.
     */
    public static final void onSelectPrinterClick(HomeFragment fragment) {
        if (App.Companion.getPrinterLiveData().getValue() != null) {
            MessageDialog operationDialog = fragment.getOperationDialog();
            operationDialog.setTitleRes(R.string.home_disconnect_current_printer);
            MessageDialog.setMessageResDefault$default(operationDialog, R.string.no, null, 2);
            operationDialog.setCancelRes(R.string.yes, new ShowSearchAction(fragment));
            operationDialog.show();
            return;
        }
        ARouter.getInstance().build("/AppINTL/SelectModel").navigation();
    }

    public static final void openSearchPrinter(HomeFragment fragment) {
        // The result comes back with REQUEST_CODE_SEARCH, and onActivityResult refreshes the card
        // for it.
        ARouter.getInstance().build("/App/SearchPrinter").navigation(fragment.requireActivity(), REQUEST_CODE_SEARCH);
    }

    /**
     * Finds the first saved printer whose model equals the current model value. Visibility values
     * 0 and 8 are View.VISIBLE and View.GONE. For example, with no match only the switch text is
     * visible. With a match and a connected printer, the name is shown selected with the
     * more-detail link. With a match but no connected printer, the connect hint replaces that
     * link.
     */
    private final void refreshPrinterView() {
        ModelCardBaseBinding binding = getBinding();
        Iterable printers = App.getPrinters();
        boolean connected = false;
        Object printer = null;
        Iterator it = printers.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            String printerModel = ((PrinterEntity) next).getPrinterModel();
            if (Objects.equals(printerModel, App.getMessageLiveData().getValue())) {
                printer = next;
                break;
            }
        }
        PrinterEntity printerEntity = (PrinterEntity) printer;
        if (printerEntity == null) {
            binding.tvSwitch.setVisibility(0);
            binding.ivSwitch.setVisibility(8);
            binding.tvConnectName.setVisibility(8);
            binding.tvInfoConnect.setVisibility(8);
            binding.tvMoreDetail.setVisibility(8);
            return;
        }
        binding.tvSwitch.setVisibility(8);
        binding.ivSwitch.setVisibility(0);
        binding.tvConnectName.setVisibility(0);
        binding.tvConnectName.setText(printerEntity.getName());
        // Connected means the printer LiveData holds any value. It is not compared with the
        // matched entity.
        if (App.getPrinterLiveData().getValue() != null) {
            connected = true;
        }
        if (connected) {
            binding.tvInfoConnect.setVisibility(8);
            binding.tvMoreDetail.setVisibility(0);
            binding.tvConnectName.setSelected(true);
        } else {
            binding.tvInfoConnect.setVisibility(0);
            binding.tvMoreDetail.setVisibility(8);
            binding.tvConnectName.setSelected(false);
        }
        binding.tvConnectName.setEnabled(true);
    }

    @Override
    public void initListeners() {
        // All observers use the fragment itself as lifecycle owner. They stop while it is stopped
        // and receive the latest value again when it becomes active.
        ConnectService.Companion.getConnectingLiveData().observe(this, value -> onLoopConnectChanged(this, (Boolean) value));
        getSearchViewModel().getUiState().observe(this, value -> onConnectUiState(this, (ConnectUiState) value));
        App.getPrinterLiveData().observe(this, value -> onPrinterChanged(this, (PrinterEntity) value));
        // Printer status changes are handled by PrinterStatusObserver, which receives this
        // fragment.
        App.getPrinterStatusLiveData().observe(this, new PrinterStatusObserver(this));
        App.getMessageLiveData().observe(this, value -> onModelChanged(this, (String) value));
        App.getBluetoothStateLiveData().observe(this, value -> onBluetoothStateChanged(this, (Integer) value));
    }

    /**
     * Only lazy holders and the service connection are built here. Nothing that needs a context
     * runs until a lazy value is first read.
     */
    public HomeFragment() {
        super(R.layout.home_fragment);
        final class PermissionHelperInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                HomeFragment fragment = HomeFragment.this;
                String[] permissions = {"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"};
                Function1 onShowRationale = new ShowBluetoothRationaleAction(fragment);
                Function0 onPermissionDenied = new ShowBluetoothDeniedAction(fragment);
                Function0 onNeverAskAgain = new PermissionDeniedDialogAction(fragment);
                Function0 requiresPermission = new ClearCallbackAction(fragment);
                FragmentActivity activity = fragment.requireActivity();
                PermissionRequestType.Normal requestType = PermissionRequestType.Normal.INSTANCE;
                // Both Bluetooth permissions are requested together. The rationale, denied and
                // never-ask-again cases each get their own action, and ClearCallbackAction runs
                // when the permissions are held.
                return new PermissionsRequesterImpl(permissions, activity, onShowRationale, onPermissionDenied, requiresPermission, onNeverAskAgain, requestType);
            }

            PermissionHelperInit() {
                super(0);
            }
        }
        this.searchPermissionHelper$delegate = LazyKt.lazy(new PermissionHelperInit());
        final class BluetoothAdapterInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Context context = HomeFragment.this.requireContext();
                BluetoothManager manager = BindingAdapters.getBluetoothManager(context);
                // Yields null when no BluetoothManager is available. checkBluetoothThen treats
                // that as Bluetooth off, and enableBluetooth treats it as a failure to enable.
                return manager == null ? null : manager.getAdapter();
            }

            BluetoothAdapterInit() {
                super(0);
            }
        }
        this.bluetoothAdapter$delegate = LazyKt.lazy(new BluetoothAdapterInit());
        final class LoadingDialogInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Context context = HomeFragment.this.requireContext();
                return new LoadingDialog(context);
            }

            LoadingDialogInit() {
                super(0);
            }
        }
        this.loadingDialog$delegate = LazyKt.lazy(new LoadingDialogInit());
        final class OperationDialogInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Context context = HomeFragment.this.requireContext();
                return new MessageDialog(context);
            }

            OperationDialogInit() {
                super(0);
            }
        }
        this.operationDialog$delegate = LazyKt.lazy(new OperationDialogInit());
        final class TipDialogInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Context context = HomeFragment.this.requireContext();
                return new TipDialog(context);
            }

            TipDialogInit() {
                super(0);
            }
        }
        this.tipDialog$delegate = LazyKt.lazy(new TipDialogInit());
        final class DisconnectDialogInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Context context = HomeFragment.this.requireContext();
                return new MessageDialog(context);
            }

            DisconnectDialogInit() {
                super(0);
            }
        }
        this.disconnectDialog$delegate = LazyKt.lazy(new DisconnectDialogInit());
        final class RetryDialogInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Context context = HomeFragment.this.requireContext();
                return new TipDialog(context);
            }

            RetryDialogInit() {
                super(0);
            }
        }
        this.retryDialog$delegate = LazyKt.lazy(new RetryDialogInit());
        // The view model lazy uses no locking, unlike the dialog lazies. Its owner comes from
        // ViewModelOwnerProvider, so the ConnectViewModel is resolved against the host activity's
        // store rather than the fragment's own store.
        this.searchViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SearchViewModelProvider(this, (Qualifier) null, new ViewModelOwnerProvider(this), (Function0) null));
        this.serviceConnection = new ServiceConnection() {
            @Override // android.content.ServiceConnection
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // A binder of any other type is ignored, which leaves connectBinder unchanged.
                if (iBinder instanceof ConnectStateListener) {
                    connectBinder = (ConnectStateListener) iBinder;
                }
            }

            @Override // android.content.ServiceConnection
            public void onServiceDisconnected(ComponentName componentName) {
                // Runs when the service connection is lost.
                connectBinder = null;
            }
        };
    }

    @Override
    public void initData() {
    }

    private final ConnectViewModel getSearchViewModel() {
        return (ConnectViewModel) this.searchViewModel$delegate.getValue();
    }

    private final MessageDialog getOperationDialog() {
        return (MessageDialog) this.operationDialog$delegate.getValue();
    }

    private final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialog$delegate.getValue();
    }

    private final TipDialog getTipDialog() {
        return (TipDialog) this.tipDialog$delegate.getValue();
    }

    /**
     * These static accessors and setters let the separately compiled action classes read and write
     * this fragment's private state.
     */
    public static final ConnectStateListener getConnectService(HomeFragment fragment) {
        return fragment.connectBinder;
    }

    public static final ConnectViewModel getSearchViewModelOf(HomeFragment fragment) {
        return fragment.getSearchViewModel();
    }

    public static final MessageDialog getOperationDialogOf(HomeFragment fragment) {
        return fragment.getOperationDialog();
    }

    public static final LoadingDialog getLoadingDialogOf(HomeFragment fragment) {
        return fragment.getLoadingDialog();
    }

    public static final TipDialog getTipDialogOf(HomeFragment fragment) {
        return fragment.getTipDialog();
    }

    public static final Function0 getPendingAction(HomeFragment fragment) {
        return fragment.pendingAction;
    }

    public static final void access$setConnectBinder(HomeFragment fragment, ConnectStateListener connectBinder) {
        fragment.connectBinder = connectBinder;
    }

    public static final void setPendingSelectModel(HomeFragment fragment, boolean pendingSelectModel) {
        fragment.pendingSelectModel = pendingSelectModel;
    }

    public static final void setPendingAction(HomeFragment fragment, Function0 pendingAction) {
        fragment.pendingAction = pendingAction;
    }

    public static final void setLoopConnectCallback(HomeFragment fragment, Function0 loopConnectCallback) {
        fragment.loopConnectCallback = loopConnectCallback;
    }

    private final MessageDialog getDisconnectDialog() {
        return (MessageDialog) this.disconnectDialog$delegate.getValue();
    }

    private final TipDialog getRetryDialog() {
        return (TipDialog) this.retryDialog$delegate.getValue();
    }

    @Override // com.evbelor.lib.mvvm.base.BaseVBFragment
    public void initView() {
        ModelCardBaseBinding binding = getBinding();
        // A failure to offset the status bar spacer is printed and ignored, so the rest of the
        // view setup still runs.
        try {
            com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.statusBarLine);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final class OpenSearchClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                HomeFragment.openSearchPrinter(HomeFragment.this);
                return Unit.INSTANCE;
            }

            OpenSearchClick() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.tvSearch, 0L, false, new OpenSearchClick(), 3);
        final class ShowDetailClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                // Same first-match search as refreshPrinterView. When no saved printer matches the
                // current model, the click does nothing.
                Iterator iterator = App.getPrinters().iterator();
                Object found;
                String printerModel;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    printerModel = ((PrinterEntity) found).getPrinterModel();
                } while (!Objects.equals(printerModel, App.getMessageLiveData().getValue()));
                PrinterEntity entity = (PrinterEntity) found;
                if (entity != null) {
                    HomeFragment fragment = HomeFragment.this;
                    HomeFragment.checkBluetoothThen(fragment, new ShowPrinterDetailAction(fragment, entity));
                }
                return Unit.INSTANCE;
            }

            ShowDetailClick() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.tvInfoConnect, 0L, false, new ShowDetailClick(), 3);
        final class OpenEditorClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                String model = (String) App.Companion.getMessageLiveData().getValue();
                if (model != null) {
                    HomeFragment fragment = HomeFragment.this;
                    if (PrinterCatalog.INSTANCE.hasTypeOne(model)) {
                        Postcard postcard = ARouter.getInstance().build("/App/LabelEditor");
                        int width = MmkvStore.getHistoryLabelWidth(model);
                        int height = MmkvStore.getHistoryLabelHeight(model);
                        // The editor opens with the label width and height last stored for this
                        // model.
                        postcard.withParcelable("labelAttr", new LabelAttr(width, height, null, 4)).navigation();
                    } else {
                        // Models without the first editor type get a tip dialog instead of
                        // navigation.
                        TipDialog tipDialog = HomeFragment.getTipDialogOf(fragment);
                        tipDialog.setMessageRes(R.string.home_tips_un_support_editor);
                        TipDialog.setConfirmButton$default(tipDialog, R.string.i_know, null, 2);
                        tipDialog.show();
                    }
                }
                return Unit.INSTANCE;
            }

            OpenEditorClick() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.slLabel, 0L, false, new OpenEditorClick(), 1);
        // The continuous and scan cards use shared singleton actions that do not depend on this
        // fragment.
        ViewClickUtil.singleClick(binding.slContinuous, 0L, false, OpenEditorAction.INSTANCE, 1);
        ViewClickUtil.singleClick(binding.slScan, 0L, false, ScanCodeAction.INSTANCE, 1);
        final class SelectPrinterClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                HomeFragment.onSelectPrinterClick(HomeFragment.this);
                return Unit.INSTANCE;
            }

            SelectPrinterClick() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.ivSwitch, 0L, false, new SelectPrinterClick(), 3);
        final class SelectPrinterTextClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                HomeFragment.onSelectPrinterClick(HomeFragment.this);
                return Unit.INSTANCE;
            }

            SelectPrinterTextClick() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.tvSwitch, 0L, false, new SelectPrinterTextClick(), 3);
        ViewClickUtil.singleClick(binding.tvMoreDetail, 0L, false, PrinterManageAction.INSTANCE, 3);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. Cancelled or unrelated results leave the card as it is.
        if (resultCode == -1 && requestCode == REQUEST_CODE_SEARCH) {
            refreshPrinterView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unbinding only when onResume created the intent keeps pause and resume paired.
        if (this.connectIntent != null) {
            requireContext().unbindService(this.serviceConnection);
            this.connectIntent = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.connectIntent = new Intent(requireContext(), (Class<?>) ConnectService.class);
        Context context = requireContext();
        Intent intent = this.connectIntent;
        // Flag 1 is Context.BIND_AUTO_CREATE, so binding also creates ConnectService if it is not
        // running.
        context.bindService(intent, this.serviceConnection, 1);
    }

    static {
        DEFAULT_FLAGS = 0;
    }



}
