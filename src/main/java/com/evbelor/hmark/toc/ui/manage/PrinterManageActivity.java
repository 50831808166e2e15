/*
 * Printer management screen, reached through the /App/PrinterManage route. initData binds
 * ConnectService and queries the paper type, and initView wires the toolbar and click handlers.
 * initListeners observes the App printer and printer-status LiveData plus the UI states of
 * PrinterManageViewModel and ConnectViewModel, and turns them into subtitle text, dialogs and
 * popups. Dialogs, popups and view models are created lazily, and several are shared, so the last
 * caller sets their message and buttons. The disconnecting and firmwareUpdating flags, set through
 * static setters, decide what the printer observer does when the printer becomes null.
 */
package com.evbelor.hmark.toc.ui.manage;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.ManageItemBaseBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.FirmwareInfo;
import com.evbelor.hmark.toc.model.bean.PrinterDefaultSettingValue;
import com.evbelor.hmark.toc.model.bean.PrinterStatus;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;
import com.evbelor.hmark.toc.service.ConnectService;
import com.evbelor.hmark.toc.service.ConnectStateListener;
import com.evbelor.hmark.toc.ui.search.ConnectViewModel;
import com.evbelor.hmark.toc.widget.AdjustTypeSelectPopup;
import com.evbelor.hmark.toc.widget.TipDialog;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.hmark.toc.widget.MessageDialog;
import com.evbelor.hmark.toc.widget.PaperStudyDialog;
import com.evbelor.hmark.toc.widget.PaperTypeSelectPopup;
import com.evbelor.hmark.toc.widget.PrinterExceptionPopup;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.common.SingleEvent;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * desc   : 打印机管理页面。
 */
@Route(path = "/App/PrinterManage")
public final class PrinterManageActivity extends BaseVBActivity<ManageItemBaseBinding>{

    public static final int defaultFrom;

    static {
        defaultFrom = 0;
    }

    /**
     * Filled from the "from" intent extra by the ARouter injector and stays -1 when the extra is
     * absent. onDestroy skips the onConnected call when it equals 51.
     */
    @Autowired(name = "from")
    public int from = -1;
    /**
     * Each lazy delegate builds its object on the first getValue and reuses it for the life of the
     * activity.
     */
    private final Lazy viewModel$delegate;
    private final Lazy searchViewModel$delegate;
    private final Lazy disconnectDialog$delegate;
    private final Lazy waitingDialog$delegate;
    private final Lazy exceptionPopup$delegate;
    private final Lazy confirmPopup$delegate;
    private final Lazy progressDialog$delegate;
    private final Lazy paperTypePopup$delegate;
    private final Lazy adjustTypePopup$delegate;
    /**
     * Binder from ConnectService, stored only when it implements ConnectStateListener. It is
     * cleared when the service disconnects, so it is null until the service is bound.
     */
    private ConnectStateListener connectService;
    /**
     * Set only in initData. onDestroy unbinds only when it is non-null, because unbinding a
     * connection that was never bound throws.
     */
    private Intent serviceIntent;
    /**
     * Read and written only through the static getDefaultSettingOf and setDefaultSetting helpers.
     */
    private PrinterDefaultSettingValue defaultSetting;
    private final ServiceConnection serviceConnection;
    /**
     * Set through setDisconnecting. When the printer becomes null, the printer observer clears it,
     * closes the waiting dialog and leaves the screen.
     */
    private boolean disconnecting;
    /**
     * Set by OnActivityResultCoroutine after a successful firmware update. When the printer
     * becomes null, the printer observer clears it and shows the update-success message instead of
     * the disconnected one.
     */
    private boolean firmwareUpdating;



    public PrinterManageActivity() {
        super(R.layout.printer_manage_activity);
        // This one TipDialog is shared by the disconnect, firmware success, error, forced
        // update and latest-version messages. Each use overwrites the message and button left by
        // the previous one.
        this.disconnectDialog$delegate = LazyKt.lazy(() -> new TipDialog(this));
        this.confirmPopup$delegate = LazyKt.lazy(() -> new MessageDialog(this));
        this.progressDialog$delegate = LazyKt.lazy(() -> new PaperStudyDialog(this, new PaperTypeSelected(this)));
        ActivityViewModelStoreProvider storeProvider = new ActivityViewModelStoreProvider(this);
        // NONE mode resolves the view model on first access without locking.
        // ActivityViewModelStoreProvider ties the view model to this activity's ViewModelStore.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyProvider(this, null, storeProvider, null));
        SearchViewModelStoreProvider searchStoreProvider = new SearchViewModelStoreProvider(this);
        // ConnectViewModel uses the same scheme, so its instance also lives in this activity's
        // store.
        this.searchViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SearchViewModelLazyProvider(this, null, searchStoreProvider, null));
        this.waitingDialog$delegate = LazyKt.lazy(() -> new LoadingDialog(this));
        this.exceptionPopup$delegate = LazyKt.lazy(() -> new PrinterExceptionPopup(this, new OpenCustomerServiceListener(this),
                new PaperTypeAction(this), new ExceptionLinkAction(this)));
        this.paperTypePopup$delegate = LazyKt.lazy(() -> new PaperTypeSelectPopup(this, new PrinterSettingSelected(this)));
        this.adjustTypePopup$delegate = LazyKt.lazy(() -> new AdjustTypeSelectPopup(this, new ShowPaperStudyAction(this),
                new DefaultSettingAction(this)));
        // bindService uses this connection in initData, and unbindService releases it in
        // onDestroy.
        this.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // A binder that is not a ConnectStateListener is ignored, and any earlier listener
                // stays in place.
                if (iBinder instanceof ConnectStateListener) {
                    PrinterManageActivity.setConnectService(PrinterManageActivity.this, (ConnectStateListener) iBinder);
                }
                ConnectStateListener connectStateListener = PrinterManageActivity.getConnectServiceOf(PrinterManageActivity.this);
                // Right after binding, the stored listener is sent onDisconnected. onDestroy later
                // sends onConnected to the same listener.
                if (connectStateListener != null) {
                    connectStateListener.onDisconnected();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                PrinterManageActivity.setConnectService(PrinterManageActivity.this, null);
            }
        };
    }

    /**
     * These static accessors let the package's action and coroutine classes reach private lazy
     * objects and fields. Each lazy getter creates its object on its first call.
     */
    public static final AdjustTypeSelectPopup getAdjustTypePopupOf(PrinterManageActivity activity) {
        return (AdjustTypeSelectPopup) activity.adjustTypePopup$delegate.getValue();
    }

    public static final ConnectViewModel getSearchViewModelOf(PrinterManageActivity activity) {
        return (ConnectViewModel) activity.searchViewModel$delegate.getValue();
    }

    public static final MessageDialog getConfirmPopupOf(PrinterManageActivity activity) {
        return (MessageDialog) activity.confirmPopup$delegate.getValue();
    }

    public static final PaperStudyDialog getProgressDialogOf(PrinterManageActivity activity) {
        return (PaperStudyDialog) activity.progressDialog$delegate.getValue();
    }

    public static final PaperTypeSelectPopup getPaperTypePopupOf(PrinterManageActivity activity) {
        return (PaperTypeSelectPopup) activity.paperTypePopup$delegate.getValue();
    }

    public static final PrinterDefaultSettingValue getDefaultSettingOf(PrinterManageActivity activity) {
        return activity.defaultSetting;
    }

    public static final TipDialog getAlertDialogOf(PrinterManageActivity activity) {
        return activity.getAlertDialog();
    }

    public static final void setConnectService(PrinterManageActivity activity, ConnectStateListener connectService) {
        activity.connectService = connectService;
    }

    public static final void setFirmwareUpdating(PrinterManageActivity activity, boolean firmwareUpdating) {
        activity.firmwareUpdating = firmwareUpdating;
    }

    public static final void setDisconnecting(PrinterManageActivity activity, boolean disconnecting) {
        activity.disconnecting = disconnecting;
    }

    public static final void setDefaultSetting(PrinterManageActivity activity, PrinterDefaultSettingValue defaultSetting) {
        activity.defaultSetting = defaultSetting;
    }

    public static final ConnectStateListener getConnectServiceOf(PrinterManageActivity activity) {
        return activity.connectService;
    }

    public static final PrinterExceptionPopup getExceptionPopupOf(PrinterManageActivity activity) {
        return activity.getExceptionPopup();
    }

    public static final PrinterManageViewModel getViewModelOf(PrinterManageActivity activity) {
        return activity.getViewModel();
    }

    public static final LoadingDialog getWaitingDialogOf(PrinterManageActivity activity) {
        return activity.getWaitingDialog();
    }

    private final PrinterExceptionPopup getExceptionPopup() {
        return (PrinterExceptionPopup) exceptionPopup$delegate.getValue();
    }

    private final PrinterManageViewModel getViewModel() {
        return (PrinterManageViewModel) viewModel$delegate.getValue();
    }

    private final LoadingDialog getWaitingDialog() {
        return (LoadingDialog) waitingDialog$delegate.getValue();
    }

    private final TipDialog getAlertDialog() {
        return (TipDialog) disconnectDialog$delegate.getValue();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result is handled in OnActivityResultCoroutine on the main dispatcher within the
        // lifecycle scope, so the work is cancelled once the activity is destroyed.
        LifecycleCoroutineScope lifecycleScope = HPRTAndroidSDK.BindingAdapters.getLifecycleScope(this);
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new OnActivityResultCoroutine(resultCode, requestCode, intent, this, null));
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void initListeners() {
        // Printer observer. The subtitle is selected and reads "connected" only while a printer is
        // present.
        App.getPrinterLiveData().observe(this, value -> {
            PrinterEntity printerEntity = (PrinterEntity) value;
            TextView textView = getBinding().tvSubtitle;
            textView.setSelected(printerEntity != null);
            textView.setText(printerEntity != null ? R.string.connected : R.string.un_connect);
            // When the printer is lost, the first matching case applies. A requested disconnect
            // closes the waiting dialog and goes back. A firmware update shows the success
            // message, whose button runs BackAction. Otherwise the disconnected message is shown
            // with CloseAction. Each flag is cleared when it is consumed, so a later loss falls
            // through to the plain message.
            if (printerEntity == null) {
                if (this.disconnecting) {
                    this.disconnecting = false;
                    if (getWaitingDialog().isShowing()) {
                        getWaitingDialog().cancel();
                    }
                    onBackPressed();
                } else {
                    TipDialog confirmDialog3 = null;
                    if (this.firmwareUpdating) {
                        this.firmwareUpdating = false;
                        if (getWaitingDialog().isShowing()) {
                            getWaitingDialog().cancel();
                        }
                        TipDialog confirmDialog32 = getAlertDialog();
                        String string = getString(R.string.firmware_update_success);
                        confirmDialog32.setMessage(string);
                        String string2 = getString(R.string.i_know);
                        confirmDialog32.setConfirmButton(string2, new BackAction(this));
                        confirmDialog3 = confirmDialog32;
                    } else {
                        TipDialog confirmDialog33 = getAlertDialog();
                        String string3 = getString(R.string.printer_manage_disconnected);
                        confirmDialog33.setMessage(string3);
                        confirmDialog33.setConfirmButton(R.string.i_know, new CloseAction(this));
                        confirmDialog3 = confirmDialog33;
                    }

                    confirmDialog3.show();
                }
            } else {
                // A present printer triggers a fetch of its info through the view model bound to
                // the layout.
                getViewModel().getPrinterInfo(printerEntity);
            }
        });
        // Status observer. The exception popup uses getContentIfNotHandled, while the subtitle
        // below uses peekContent, so the subtitle is rebuilt on every emission.
        App.getPrinterStatusLiveData().observe(this, value -> {
            SingleEvent singleEvent = (SingleEvent) value;
            PrinterStatus printerStatus = (PrinterStatus) singleEvent.getContentIfNotHandled();
            if (printerStatus != null) {
                if (printerStatus.hasError()) {
                    // The exception popup is held back while the paper-study dialog, paper-type
                    // popup or adjust-type popup is showing, so it does not cover them. A status
                    // without errors dismisses the popup.
                    if (!getProgressDialogOf(this).isShowing() && !getPaperTypePopupOf(this).isShowing()
                            && !getAdjustTypePopupOf(this).isShowing()) {
                        PrinterExceptionPopup exceptionPopup = getExceptionPopup();
                        exceptionPopup.updateStatus(printerStatus);
                        exceptionPopup.showPopupWindow();
                    }
                } else {
                    getExceptionPopup().dismiss();
                }
            }
            PrinterStatus printerStatus2 = (PrinterStatus) singleEvent.peekContent();
            ManageItemBaseBinding binding = getBinding();
            // The subtitle follows the current printer, not just the status. With no printer it
            // reads un_connect even when a status arrives.
            PrinterEntity currentPrinter = (PrinterEntity) App.getPrinterLiveData().getValue();
            if (currentPrinter == null) {
                binding.tvSubtitle.setText(R.string.un_connect);
            } else if (printerStatus2.hasError()) {
                // Each error flag appends its label and a space, and the trim drops the trailing
                // space. Example: high temperature plus missing paper gives connected[<high label>
                // <miss label>], and the subtitle is unselected.
                String string = "";
                if (printerStatus2.getHighTemperature()) {
                    StringBuilder builder = new StringBuilder(string);
                    builder.append(getString(R.string.printer_exception_high_temperature_label));
                    builder.append(' ');
                    string = builder.toString();
                }
                if (printerStatus2.getLowTemperature()) {
                    StringBuilder builder = new StringBuilder(string);
                    builder.append(getString(R.string.printer_exception_low_temperature_label));
                    builder.append(' ');
                    string = builder.toString();
                }
                if (printerStatus2.getLowBattery()) {
                    StringBuilder builder = new StringBuilder(string);
                    builder.append(getString(R.string.printer_exception_low_battery_label));
                    builder.append(' ');
                    string = builder.toString();
                }
                if (printerStatus2.getMissPaper()) {
                    StringBuilder builder = new StringBuilder(string);
                    builder.append(getString(R.string.printer_exception_miss_paper_label));
                    builder.append(' ');
                    string = builder.toString();
                }
                if (printerStatus2.getPositionError()) {
                    StringBuilder builder = new StringBuilder(string);
                    builder.append(getString(R.string.printer_exception_position_error_label));
                    builder.append(' ');
                    string = builder.toString();
                }
                if (printerStatus2.getUncap()) {
                    StringBuilder builder = new StringBuilder(string);
                    builder.append(getString(R.string.printer_exception_uncap_label));
                    builder.append(' ');
                    string = builder.toString();
                }
                binding.tvSubtitle.setSelected(false);
                binding.tvSubtitle.setText(getString(R.string.connected) + '[' + kotlin.text.StringsKt.trim(string).toString() + "]");
            } else {
                binding.tvSubtitle.setSelected(true);
                binding.tvSubtitle.setText(R.string.connected);
            }
        });
        // View-model state observer. Each field is checked on its own, so one state can show the
        // waiting dialog, an alert and a toast together.
        getViewModel().getUiState().observe(this, printerManageUiState -> {
            // The waiting dialog is shared with the connect-state observer below, so a null
            // loadMsg from either state cancels a dialog the other one opened.
            if (printerManageUiState.getLoadMsg() != null) {
                LoadingDialog waitingDialog = getWaitingDialog();
                waitingDialog.setMessage(printerManageUiState.getLoadMsg());
                waitingDialog.show();
            } else if (getWaitingDialog().isShowing()) {
                getWaitingDialog().cancel();
            }
            if (printerManageUiState.getErrorMsg() != null) {
                TipDialog alertDialog = getAlertDialog();
                alertDialog.setMessage(printerManageUiState.getErrorMsg());
                String string = getString(R.string.i_know);
                TipDialog.setConfirmButton$default(alertDialog, string, null, 2);
                alertDialog.show();
            }
            if (printerManageUiState.isPaperStudySuccess()) {
                ToastPresets toastPresets = ToastPresets.INSTANCE;
                toastPresets.setTextRes(toastPresets.getPrimaryToast(), R.string.printer_manage_paper_study_success);
            }
            // A forced firmware update rewrites the message on the shared alert dialog, replacing
            // an errorMsg set just above. Its button runs FirmwareUpdateLauncher with this state.
            if ((printerManageUiState.getLastFirmwareInfo() != null ? printerManageUiState.getLastFirmwareInfo().isForce() ? 1 : 0 : 0) != 0) {
                TipDialog alertDialog2 = getAlertDialog();
                alertDialog2.setMessageRes(R.string.firmware_update_tips_force);
                alertDialog2.setConfirmButton(R.string.i_know, new FirmwareUpdateLauncher(printerManageUiState, this));
                alertDialog2.show();
            }
            if (printerManageUiState.getSettingsDefaultSuccess()) {
                ToastPresets toastPresets2 = ToastPresets.INSTANCE;
                toastPresets2.setTextRes(toastPresets2.getPrimaryToast(), R.string.adjust_type_select_default_set_success);
            }
            // A customer-service URL first asks for confirmation, naming the app. The "no" action
            // does nothing, and OpenCustomerServiceAction receives this state.
            if (printerManageUiState.getCustomerServiceUrl() != null) {
                MessageDialog confirmPopup = getConfirmPopupOf(this);
                String string2 = getString(R.string.you_will_leave_app, new Object[]{getString(com.evbelor.hmark.toc.intl.R.string.app_name)});
                confirmPopup.setTitle(string2);
                confirmPopup.setCancelRes(R.string.no, () -> Unit.INSTANCE);
                confirmPopup.setMessageRes(R.string.yes, new OpenCustomerServiceAction(this, printerManageUiState));
                confirmPopup.show();
            }
        });
        // The connect view-model state drives the same waiting and alert dialogs with the same
        // rules.
        getSearchViewModelOf(this).getUiState().observe(this, connectUiState -> {
            if (connectUiState.getLoadMsg() != null) {
                LoadingDialog waitingDialog = getWaitingDialog();
                waitingDialog.setMessage(connectUiState.getLoadMsg());
                waitingDialog.show();
            } else if (getWaitingDialog().isShowing()) {
                getWaitingDialog().cancel();
            }
            if (connectUiState.getErrorMsg() != null) {
                TipDialog alertDialog = getAlertDialog();
                alertDialog.setMessage(connectUiState.getErrorMsg());
                String string = getString(R.string.i_know);
                TipDialog.setConfirmButton$default(alertDialog, string, null, 2);
                alertDialog.show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unless the screen was opened with from 51, the service listener is sent onConnected
        // before the activity is torn down.
        if (this.from != 51) {
            ConnectStateListener connectStateListener = this.connectService;
            if (connectStateListener != null) {
                connectStateListener.onConnected();
            }
        }
        if (this.serviceIntent != null) {
            unbindService(this.serviceConnection);
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        // The service is bound here, so the connection callbacks arrive after initData, and
        // connectService stays null until then.
        Intent intent = new Intent(this, ConnectService.class);
        this.serviceIntent = intent;
        bindService(intent, this.serviceConnection, 1);
        // The paper type is queried at start; CloseClickAction repeats this query.
        getViewModel().queryPaperType();
    }

    @Override
    public void initView() {
        // The status bar colour and system-window fitting are applied before the binding and
        // toolbar are set up.
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.primary_color);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        final ManageItemBaseBinding binding = this.getBinding();
        // The layout binds directly to PrinterManageViewModel.
        binding.setItem(this.getViewModel());
        Toolbar toolbar = binding.tbTitle;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        // The toolbar navigation and each clickable view get one handler. singleClick wraps the
        // views, with the status subtitle passing a different last argument from the others.
        binding.tbTitle.setNavigationOnClickListener(new ToolbarNavigationListener(this));
        ImageView imageView = binding.ivClose;
        ViewClickUtil.singleClick(imageView, 0L, false, new CloseClickAction(this), 3);
        TextView textView = binding.tvType;
        ViewClickUtil.singleClick(textView, 0L, false, new FirmwareClickAction(this), 3);
        Button button = binding.btnConfirm;
        ViewClickUtil.singleClick(button, 0L, false, new DisconnectClickAction(this), 3);
        TextView textView2 = binding.tvDate;
        ViewClickUtil.singleClick(textView2, 0L, false, new PaperTypeClickAction(this), 3);
        TextView textView3 = binding.tvSubtitle;
        ViewClickUtil.singleClick(textView3, 0L, false, new StatusClickAction(this), 1);
    }

    /**
     * Close-icon handler. It re-queries the paper type through the view model, and this click does
     * nothing else.
     */
    static final class CloseClickAction extends Lambda<Unit> implements Function1<ImageView, Unit> {
        final PrinterManageActivity activity;

        CloseClickAction(PrinterManageActivity printerManageActivity) {
            super(1);
            this.activity = printerManageActivity;
        }

        @Override
        public Unit invoke(ImageView imageView) {
            this.activity.getViewModel().queryPaperType();
            return Unit.INSTANCE;
        }
    }

    /**
     * Firmware-row handler. When the view model holds FirmwareInfo, a confirm popup names its
     * version and its confirm runs FirmwareUpdateNavigation. When there is no FirmwareInfo, the
     * shared alert says the current version is the latest.
     */
    static final class FirmwareClickAction extends Lambda<Unit> implements Function1<TextView, Unit> {
        final PrinterManageActivity activity;

        FirmwareClickAction(PrinterManageActivity printerManageActivity) {
            super(1);
            this.activity = printerManageActivity;
        }

        @Override
        public Unit invoke(TextView textView) {
            FirmwareInfo firmwareInfo = (FirmwareInfo) this.activity.getViewModel().getFirmwareInfo().get();
            if (firmwareInfo != null) {
                MessageDialog confirmPopup = PrinterManageActivity.getConfirmPopupOf(this.activity);
                String string = this.activity.getString(R.string.firmware_update_tips_recommend, new Object[]{firmwareInfo.getVersionName()});
                confirmPopup.setTitle(string);
                confirmPopup.setCancelRes(R.string.cancel, () -> Unit.INSTANCE);
                confirmPopup.setMessageRes(R.string.confirm, new FirmwareUpdateNavigation(firmwareInfo, this.activity));
                confirmPopup.show();
                return Unit.INSTANCE;
            }
            TipDialog alertDialog = PrinterManageActivity.getAlertDialogOf(this.activity);
            alertDialog.setMessageRes(R.string.firmware_current_is_latest_version);
            TipDialog.setConfirmButton$default(alertDialog, R.string.i_know, null, 2);
            alertDialog.show();
            return Unit.INSTANCE;
        }
    }

    /**
     * Disconnect-button handler. It asks for confirmation and runs DisconnectAction only on
     * confirm; cancel does nothing.
     */
    static final class DisconnectClickAction extends Lambda<Unit> implements Function1<Button, Unit> {
        final PrinterManageActivity activity;

        DisconnectClickAction(PrinterManageActivity printerManageActivity) {
            super(1);
            this.activity = printerManageActivity;
        }

        @Override
        public Unit invoke(Button button) {
            MessageDialog confirmPopup = PrinterManageActivity.getConfirmPopupOf(this.activity);
            confirmPopup.setTitleRes(R.string.printer_manage_disconnect_current_printer);
            confirmPopup.setCancelRes(R.string.cancel, () -> Unit.INSTANCE);
            confirmPopup.setMessageRes(R.string.confirm, new DisconnectAction(this.activity));
            confirmPopup.show();
            return Unit.INSTANCE;
        }
    }

    /**
     * Paper-type row handler. The popup opens only while a printer is connected; otherwise the
     * click is ignored.
     */
    static final class PaperTypeClickAction extends Lambda<Unit> implements Function1<TextView, Unit> {
        final PrinterManageActivity activity;

        PaperTypeClickAction(PrinterManageActivity printerManageActivity) {
            super(1);
            this.activity = printerManageActivity;
        }

        @Override
        public Unit invoke(TextView textView) {
            if ((PrinterEntity) App.getPrinterLiveData().getValue() != null) {
                PrinterManageActivity.getPaperTypePopupOf(this.activity).showPopupWindow();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Subtitle handler. It reopens the exception popup from the last status, which is peeked so
     * the event is not consumed. Unlike the status observer, it does not check whether other
     * dialogs are showing, and a status without errors does nothing.
     */
    static final class StatusClickAction extends Lambda<Unit> implements Function1<TextView, Unit> {
        final PrinterManageActivity activity;

        StatusClickAction(PrinterManageActivity printerManageActivity) {
            super(1);
            this.activity = printerManageActivity;
        }

        @Override
        public Unit invoke(TextView textView) {
            SingleEvent singleEvent = (SingleEvent) App.getPrinterStatusLiveData().getValue();
            if (singleEvent != null) {
                PrinterStatus printerStatus = (PrinterStatus) singleEvent.peekContent();
                if (printerStatus != null) {
                    PrinterManageActivity activity = this.activity;
                    if (printerStatus.hasError()) {
                        PrinterExceptionPopup exceptionPopupOf = PrinterManageActivity.getExceptionPopupOf(activity);
                        exceptionPopupOf.updateStatus(printerStatus);
                        exceptionPopupOf.showPopupWindow();
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }
}
