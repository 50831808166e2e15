/*
 * Print-preview screen at route /App/PrintPreview. It takes printDataInfo from the launch intent,
 * has PrintPreviewViewModel turn the preview images into adapter items, and sends those items to
 * the current printer. Observers registered in initListeners on App, ConnectService and two view
 * models update the bottom bar and raise a few shared, lazily built dialogs and popups.
 * connectToLastPrinter sends at once when App holds a printer. Otherwise it connects to the known
 * printer matching the selected model, after the Bluetooth and (on SDK 31+) permission steps, and
 * it opens the search page when no known printer matches. printPending marks a send in flight.
 */
package com.evbelor.hmark.toc.ui.print;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Build;
import android.os.IBinder;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.adapter.PrintPreviewAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.PrintProperties;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.DetailPageBinding;
import com.evbelor.hmark.toc.config.MmkvStore;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.EditorInfo;
import com.evbelor.hmark.toc.model.bean.FirmwareInfo;
import com.evbelor.hmark.toc.model.bean.PrintPreviewItem;
import com.evbelor.hmark.toc.model.bean.PrinterDataInfo;
import com.evbelor.hmark.toc.model.bean.PrinterStatus;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;
import com.evbelor.hmark.toc.service.ConnectService;
import com.evbelor.hmark.toc.service.ConnectStateListener;
import com.evbelor.hmark.toc.ui.search.ConnectUiState;
import com.evbelor.hmark.toc.ui.search.ConnectViewModel;
import com.evbelor.hmark.toc.widget.TipDialog;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.hmark.toc.widget.MessageDialog;
import com.evbelor.hmark.toc.widget.PrintPreviewOpeContinuousPopup;
import com.evbelor.hmark.toc.widget.PrintPreviewOpeLabelPopup;
import com.evbelor.hmark.toc.widget.PrinterExceptionPopup;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.common.SingleEvent;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import HPRTAndroidSDK.BindingAdapters;

import com.app.hubert.guide.core.Controller;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;

@SuppressLint("InlinedApi")
@Route(path = "/App/PrintPreview")
public final class PrintPreviewActivity
        extends BaseVBActivity<DetailPageBinding> {
    public static final int RESULT_NONE;

    static {
        RESULT_NONE = 0;
    }

    /**
     * Set from the intent by the ARouter injector. initView stops with an error dialog when it is
     * null. Most other readers call getEditorInfo() on it directly, so it must be set before they
     * run.
     */
    @Autowired(name = "print_date_info")
    public PrinterDataInfo printDataInfo;

    /**
     * Holds the listener taken from the ConnectService binder. It is assigned only when the binder
     * implements ConnectStateListener and reset to null on service disconnect, so every use here
     * checks it for null first.
     */
    private ConnectStateListener connectService;

    /**
     * Holds the step to run after Bluetooth permissions are granted. connectAndNotify stores it
     * right before launching the requester on SDK 31 and later; the callback classes read and
     * replace it through the static accessors.
     */
    private kotlin.jvm.functions.Function0<Unit> pendingPermissionAction;

    /**
     * onLoopConnectChanged runs this once and clears it when ConnectService's connecting flag
     * turns false. While it is set, a disconnect leaves the loading dialog showing.
     */
    private kotlin.jvm.functions.Function0<Unit> pendingConnectAction;

    /**
     * Set by requestBluetooth. State 11 shows the opening message only while this is non-null, and
     * state 12 runs it once and then clears it.
     */
    private kotlin.jvm.functions.Function0<Unit> bluetoothOpenAction;

    /**
     * ActivityResultHandler sets this after a reported firmware update. The next disconnect clears
     * it and shows the update-success message.
     */
    private boolean firmwareUpdated;
    /**
     * True when the search page was opened so that printing resumes on return.
     * ActivityResultHandler reads and clears it for request 417.
     */
    private boolean searchingPrinter;
    /**
     * Set by sendPrintData. A successful send, a printer status error or a disconnect clears it.
     * On a status error the print is cancelled, and on a disconnect the user gets the
     * printer-disconnected message.
     */
    private boolean printPending;
    private final kotlin.Lazy permissionHelper;
    private final kotlin.Lazy searchViewModel;
    private final kotlin.Lazy printViewModel;
    private final kotlin.Lazy printAdapter;
    /**
     * One LoadingDialog serves every wait on this screen: Bluetooth opening, search and print
     * progress, and the firmware restart. Any handler that cancels it therefore ends whatever wait
     * is on screen.
     */
    private final kotlin.Lazy loadingDialog;
    /**
     * The names are crossed: confirmDialog holds a MessageDialog and messageDialog a
     * TipDialog. The getters follow the stored types.
     */
    private final kotlin.Lazy confirmDialog;
    private final kotlin.Lazy messageDialog;
    private final kotlin.Lazy disconnectDialog;
    private final kotlin.Lazy tipDialog;
    /**
     * Shown with the latest status when a printer status event has an error, and dismissed when a
     * status event has none or the printer disconnects.
     */
    private final kotlin.Lazy exceptionPopup;
    private final kotlin.Lazy bluetoothAdapter;
    private final kotlin.Lazy labelPopup;
    private final kotlin.Lazy continuousPopup;
    /**
     * Starts true and is cleared the first time processed images arrive, so the guide check runs
     * at most once per activity instance.
     */
    private boolean showNewbieGuide;
    private final kotlin.Lazy newbieGuide;
    private final ServiceConnection serviceConnection;
    /**
     * Stays null until the first onResume. onPause unbinds only when it is set, which keeps a
     * pause that comes before any resume from unbinding a service that was never bound.
     */
    private Intent serviceIntent;

    /**
     * Passes the layout to the base activity and wires every lazy field. Nothing is built until
     * its getter first runs, so factories that read getBinding() or the window depend on being
     * first used after the view exists.
     */
    public PrintPreviewActivity() {
        super(R.layout.print_preview_activity);
        // Builds the requester for BLUETOOTH_CONNECT and BLUETOOTH_SCAN with rationale, denied,
        // never-ask-again and clear callbacks, each bound to this activity.
        final class PermissionRequestFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                PrintPreviewActivity activity = PrintPreviewActivity.this;
                return BindingAdapters.createPermissionsRequester(activity,
                        new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"},
                        new PermissionRationaleHandler(activity), new BluetoothDeniedDialogAction(activity),
                        new BluetoothNeverAskDialogAction(activity), new ClearCallbackAction(activity));
            }

            PermissionRequestFactory() {
                super(0);
            }
        }
        this.permissionHelper = kotlin.LazyKt.lazy(new PermissionRequestFactory());
        // Both view models are resolved through BindingAdapters.getViewModel with this activity as
        // the store owner. LazyThreadSafetyMode.NONE uses no locking, so the first access must not
        // race across threads.
        this.searchViewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new SearchScopeLazy(this, null, new SearchScopeOwner(this), null));
        this.printViewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new PrintScopeLazy(this, null, new PrintScopeOwner(this), null));
        final class LoadingDialogFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return new LoadingDialog(PrintPreviewActivity.this);
            }

            LoadingDialogFactory() {
                super(0);
            }
        }
        this.loadingDialog = kotlin.LazyKt.lazy(new LoadingDialogFactory());
        // This adapter is shared by two paths. onPrintStateChanged replaces its items, and
        // sendPrintData reads their image paths back, so what gets printed is exactly the list
        // shown in the preview.
        this.printAdapter = kotlin.LazyKt.lazy(PrintPreviewAdapterFactory.INSTANCE);
        final class MessageDialogFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return new MessageDialog(PrintPreviewActivity.this);
            }

            MessageDialogFactory() {
                super(0);
            }
        }
        this.confirmDialog = kotlin.LazyKt.lazy(new MessageDialogFactory());
        final class ConfirmDialogFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return new TipDialog(PrintPreviewActivity.this);
            }

            ConfirmDialogFactory() {
                super(0);
            }
        }
        // Builds the TipDialog behind getMessageDialog. Errors, firmware prompts, Bluetooth tips
        // and disconnect messages all use it, so whichever caller sets its text last is what the
        // user sees.
        this.messageDialog = kotlin.LazyKt.lazy(new ConfirmDialogFactory());
        final class DisconnectDialogFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return new MessageDialog(PrintPreviewActivity.this);
            }

            DisconnectDialogFactory() {
                super(0);
            }
        }
        // A second MessageDialog, separate from confirmDialog, used for the status-query and
        // printer-insert retry prompts; a disconnect cancels it if it is showing.
        this.disconnectDialog = kotlin.LazyKt.lazy(new DisconnectDialogFactory());
        final class TipDialogFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return new TipDialog(PrintPreviewActivity.this);
            }

            TipDialogFactory() {
                super(0);
            }
        }
        // A separate TipDialog that only shows printer-info errors from the search state; a
        // disconnect cancels it if it is showing.
        this.tipDialog = kotlin.LazyKt.lazy(new TipDialogFactory());
        final class ExceptionPopupFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                PrintPreviewActivity activity = PrintPreviewActivity.this;
                return new PrinterExceptionPopup(activity, new ViewModelInvokeAction(activity),
                        PrinterManageNavigateAction.INSTANCE, new WebArticleNavigateAction(activity));
            }

            ExceptionPopupFactory() {
                super(0);
            }
        }
        this.exceptionPopup = kotlin.LazyKt.lazy(new ExceptionPopupFactory());
        final class BluetoothAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                // With no BluetoothManager the adapter is null. connectToLastPrinter then asks the
                // user to open Bluetooth, while requestBluetooth goes to its waiting branch.
                BluetoothManager manager = BindingAdapters.getBluetoothManager(PrintPreviewActivity.this);
                return manager == null ? null : manager.getAdapter();
            }

            BluetoothAdapterFactory() {
                super(0);
            }
        }
        this.bluetoothAdapter = kotlin.LazyKt.lazy(new BluetoothAdapterFactory());
        final class LabelPopupFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                PrintPreviewActivity activity = PrintPreviewActivity.this;
                // Each popup is built once with its three callbacks and its dismiss and show
                // listeners, so every later show reuses the same listeners. The continuous popup
                // below is wired the same way with its Alt classes.
                BasePopupWindow window = new PrintPreviewOpeLabelPopup(activity,
                        new ProcessIntValueAction(activity), new ForwardIntValueAction(activity),
                        new ProcessModeAction(activity));
                window.setOnDismissListener(new PopupDismissListener(activity));
                window.setOnPopupWindowShowListener(new PopupShowListener(activity));
                return window;
            }

            LabelPopupFactory() {
                super(0);
            }
        }
        this.labelPopup = kotlin.LazyKt.lazy(new LabelPopupFactory());
        final class ContinuousPopupFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                PrintPreviewActivity activity = PrintPreviewActivity.this;
                BasePopupWindow window = new PrintPreviewOpeContinuousPopup(activity,
                        new ProcessIntValueAltAction(activity), new ForwardIntValueAltAction(activity),
                        new ProcessModeAltAction(activity));
                window.setOnDismissListener(new PopupDismissListenerAlt(activity));
                window.setOnPopupWindowShowListener(new PopupShowListenerAlt(activity));
                return window;
            }

            ContinuousPopupFactory() {
                super(0);
            }
        }
        this.continuousPopup = kotlin.LazyKt.lazy(new ContinuousPopupFactory());
        this.showNewbieGuide = true;
        final class NewbieGuideFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                // Builds a two-page guide anchored on the decor view. Page one highlights
                // fourthText and page two bottomDivider, each as a rounded rectangle with a 17 dp
                // radius, and both pages fade in and out over 400 ms.
                int backgroundColor = ContextCompat.getColor(PrintPreviewActivity.this,
                        R.color.newbie_guide_bg_color);
                AlphaAnimation enterAnimation = new AlphaAnimation(0.0F, 1.0F);
                enterAnimation.setDuration(400L);
                enterAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                enterAnimation.setFillAfter(true);
                AlphaAnimation exitAnimation = new AlphaAnimation(1.0F, 0.0F);
                exitAnimation.setDuration(400L);
                exitAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                exitAnimation.setFillAfter(true);
                // Dash and gap are both 5 dp, so the white 2 dp border alternates equal drawn and
                // blank runs; RoundRectBorderDecorator receives it together with the 3 dp inset
                // and the radius.
                float dashLength = com.blankj.utilcode.util.SizeUtils.dp2px(5.0F);
                // white dashed outline around the highlighted view
                Paint paint = new Paint();
                paint.setColor(-1);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(com.blankj.utilcode.util.SizeUtils.dp2px(2.0F));
                paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 0.0F));
                int roundRadius = com.blankj.utilcode.util.SizeUtils.dp2px(17.0F);
                int borderInset = com.blankj.utilcode.util.SizeUtils.dp2px(3.0F);
                int guideOffset = com.blankj.utilcode.util.SizeUtils.dp2px(10.0F);
                com.app.hubert.guide.model.HighlightOptions.Builder optionsBuilder = new com.app.hubert.guide.model.HighlightOptions.Builder();
                optionsBuilder.setOnHighlightDrewListener(new RoundRectBorderDecorator(borderInset, roundRadius, paint));
                com.app.hubert.guide.model.HighlightOptions highlightOptions = optionsBuilder.build();
                PrintPreviewActivity activity = PrintPreviewActivity.this;
                com.app.hubert.guide.core.Builder guideBuilder = new com.app.hubert.guide.core.Builder(activity);
                guideBuilder.setLabel("print_preview_20210707_" + MmkvStore.getNewbieGuideCount("20210707"));
                guideBuilder.anchor(PrintPreviewActivity.this.getWindow().getDecorView());
                com.app.hubert.guide.model.GuidePage firstPage = new com.app.hubert.guide.model.GuidePage();
                firstPage.setBackgroundColor(backgroundColor);
                firstPage.addHighLightWithOptions(PrintPreviewActivity.this.getBinding().fourthText, com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE, roundRadius, 0, highlightOptions);
                firstPage.setLayoutRes(R.layout.print_preview_newbie_guide_1_layout, R.id.ivOk);
                firstPage.setOnLayoutInflatedListener(new FourthTextArrowMarginAdjuster(activity, guideOffset));
                // Neither page closes on a touch elsewhere; only the view id passed with each
                // page's layout moves the guide on.
                firstPage.setEverywhereCancelable(false);
                firstPage.setEnterAnimation(enterAnimation);
                firstPage.setExitAnimation(exitAnimation);
                guideBuilder.addGuidePage(firstPage);
                com.app.hubert.guide.model.GuidePage secondPage = new com.app.hubert.guide.model.GuidePage();
                secondPage.setBackgroundColor(backgroundColor);
                secondPage.addHighLightWithOptions(PrintPreviewActivity.this.getBinding().bottomDivider, com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE, roundRadius, 0, highlightOptions);
                secondPage.setLayoutRes(R.layout.print_preview_newbie_guide_2_layout, R.id.ivIKnow);
                secondPage.setOnLayoutInflatedListener(new BottomDividerArrowMarginAdjuster(activity, guideOffset));
                secondPage.setEverywhereCancelable(false);
                secondPage.setEnterAnimation(enterAnimation);
                secondPage.setExitAnimation(exitAnimation);
                guideBuilder.addGuidePage(secondPage);
                return guideBuilder.build();
            }

            NewbieGuideFactory() {
                super(0);
            }
        }
        this.newbieGuide = kotlin.LazyKt.lazy(new NewbieGuideFactory());
        // Records the listener when the service connects and drops it when the connection is lost,
        // keeping connectService in step with the binding made in onResume.
        this.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service instanceof ConnectStateListener) {
                    setConnectService(PrintPreviewActivity.this, (ConnectStateListener) service);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                setConnectService(PrintPreviewActivity.this, null);
            }
        };
    }


    private final MessageDialog getDisconnectDialog() {
        return (MessageDialog) this.disconnectDialog.getValue();
    }

    private final PrinterExceptionPopup getExceptionPopup() {
        return (PrinterExceptionPopup) this.exceptionPopup.getValue();
    }

    private final PrintPreviewViewModel getViewModel() {
        return (PrintPreviewViewModel) this.printViewModel.getValue();
    }

    private final TipDialog getTipDialog() {
        return (TipDialog) this.tipDialog.getValue();
    }

    private final MessageDialog getConfirmDialog() {
        return (MessageDialog) this.confirmDialog.getValue();
    }

    private final TipDialog getMessageDialog() {
        return (TipDialog) this.messageDialog.getValue();
    }

    private final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialog.getValue();
    }

    private final PrintPreviewAdapter getPrintAdapter() {
        return (PrintPreviewAdapter) this.printAdapter.getValue();
    }

    private final ConnectViewModel getSearchViewModel() {
        return (ConnectViewModel) this.searchViewModel.getValue();
    }

    /**
     * Computes paper width times copy count, plus the printer model's gap width for every editor
     * type except 2. A null copy count counts as 1. For example, type 2 with a width of 50 and 3
     * copies gives 150, while the same values on another type with a catalog gap of 2 give 152.
     */
    private final float getTotalCost() {
        float paperWidth = getPaperWidth();
        Number number = (Integer) getViewModel().getCopyCountLiveData().getValue();
        if (number == null) {
            number = Integer.valueOf(1);
        }
        float floatValue = number.floatValue() * paperWidth;
        PrinterDataInfo printerDataInfo = this.printDataInfo;
        float gapWidth;
        if (printerDataInfo.getEditorInfo().getEditorType() == 2) {
            gapWidth = 0.0f;
        } else {
            PrinterCatalog printerCatalog = PrinterCatalog.INSTANCE;
            PrinterDataInfo printerDataInfo2 = this.printDataInfo;
            gapWidth = printerCatalog.getGapWidth(printerDataInfo2.getEditorInfo().getPrinterModel());
        }
        return floatValue + gapWidth;
    }

    /**
     * Acts only when the connecting flag becomes false, running pendingConnectAction once. It is
     * cleared after the run, so an action that stores a new pending action has it wiped. The
     * Boolean is unboxed, so the value must not be null.
     */
    public static void onLoopConnectChanged(final PrintPreviewActivity printPreviewActivity, Boolean bool) {
        BindingAdapters.log("ConnectService.processingLoopConnect -> " + bool, null, 1);
        if (!bool) {
            kotlin.jvm.functions.Function0<Unit> aVar = printPreviewActivity.pendingConnectAction;
            if (aVar != null) {
                aVar.invoke();
                printPreviewActivity.pendingConnectAction = null;
            }
        }
    }

    /**
     * Each non-null field of the search state drives its own dialog. A state without a load
     * message cancels the loading dialog only if it is showing and connectSuccess is null, so a
     * successful connect keeps the dialog up while connectToLastPrinter carries on.
     */
    public static void onSearchStateChanged(final PrintPreviewActivity printPreviewActivity, final ConnectUiState connectUiState) {
        if (connectUiState.getLoadMsg() != null) {
            final LoadingDialog loadingDialog = printPreviewActivity.getLoadingDialog();
            loadingDialog.setMessage(connectUiState.getLoadMsg());
            loadingDialog.show();
        } else if (printPreviewActivity.getLoadingDialog().isShowing() && connectUiState.getConnectSuccess() == null) {
            printPreviewActivity.getLoadingDialog().cancel();
        }
        // Each non-null field shows its own dialog, so one state can raise several. errorMsg and
        // lastFirmwareInfo share the TipDialog. When both are set, the firmware text is
        // applied later and is what remains.
        if (connectUiState.getErrorMsg() != null) {
            final TipDialog messageDialog = printPreviewActivity.getMessageDialog();
            messageDialog.setMessage(connectUiState.getErrorMsg());
            String string = printPreviewActivity.getString(R.string.i_know);
            TipDialog.setConfirmButton$default(messageDialog, string, null, 2);
            messageDialog.show();
        }
        if (connectUiState.getPrinterInfoError() != null) {
            final TipDialog tipDialog = printPreviewActivity.getTipDialog();
            tipDialog.setMessage(connectUiState.getPrinterInfoError());
            String string = printPreviewActivity.getString(R.string.i_know);
            tipDialog.setConfirmButton(string, new SearchRefreshAction(printPreviewActivity));
            tipDialog.show();
        }
        if (connectUiState.getConnectErrorMsg() != null) {
            // For a connect failure, the title carries the error text; one action cancels the task
            // and the other goes back to searching.
            final MessageDialog confirmDialog6 = printPreviewActivity.getConfirmDialog();
            confirmDialog6.setTitle(connectUiState.getConnectErrorMsg());
            confirmDialog6.setMessageRes(R.string.cancel, new CancelTaskAction(printPreviewActivity));
            confirmDialog6.setCancelRes(R.string.connect_failed_operation_search,
                    new PrintPreviewResetAction(printPreviewActivity));
            confirmDialog6.show();
        }
        // On a successful connect this re-enters connectToLastPrinter, which sends the print data
        // directly if App already holds a printer.
        if (connectUiState.getConnectSuccess() != null) {
            printPreviewActivity.connectToLastPrinter();
        }
        if (connectUiState.getQueryPrinterStatusError() != null) {
            final MessageDialog disconnectDialog = printPreviewActivity.getDisconnectDialog();
            // The title comes from the first element of the pair. The retry action gets the whole
            // UI state so it can select the printer again, and the disconnect action stops the
            // search.
            disconnectDialog.setTitle((String) connectUiState.getQueryPrinterStatusError().getFirst());
            disconnectDialog.setMessageRes(R.string.disconnect, new PrintPreviewStopSearch(printPreviewActivity));
            disconnectDialog.setCancelRes(R.string.retry, new SelectPrinterAction(printPreviewActivity, connectUiState));
            disconnectDialog.show();
        }
        if (connectUiState.getInsertPrinterError() != null) {
            final MessageDialog disconnectDialog2 = printPreviewActivity.getDisconnectDialog();
            disconnectDialog2.setTitle((String) connectUiState.getInsertPrinterError().getFirst());
            disconnectDialog2.setMessageRes(R.string.disconnect, new PrintPreviewStopScan(printPreviewActivity));
            disconnectDialog2.setCancelRes(R.string.retry, new ConnectPrinterAction(printPreviewActivity, connectUiState));
            disconnectDialog2.show();
        }
        // Forced-update prompt: confirming passes this firmware info to FirmwareUpdateNavigation.
        if (connectUiState.getLastFirmwareInfo() != null) {
            FirmwareInfo firmwareInfo = connectUiState.getLastFirmwareInfo();
            final TipDialog messageDialog7 = printPreviewActivity.getMessageDialog();
            messageDialog7.setMessageRes(R.string.firmware_update_tips_force);
            messageDialog7.setConfirmButton(R.string.i_know, new FirmwareUpdateNavigation(printPreviewActivity, firmwareInfo));
            messageDialog7.show();
        }
    }

    public static void onPrinterStatusChanged(PrintPreviewActivity printPreviewActivity, SingleEvent singleEvent) {
        // The popup reacts to each status event once through getContentIfNotHandled. The button
        // below reads peekContent instead, so it is refreshed on every delivery of the same event.
        final PrinterStatus printerStatus = (PrinterStatus) singleEvent.getContentIfNotHandled();
        if (printerStatus != null) {
            if (printerStatus.hasError()) {
                // A status error during a pending send cancels the print in the view model before
                // the exception popup shows.
                if (printPreviewActivity.printPending) {
                    printPreviewActivity.printPending = false;
                    printPreviewActivity.getViewModel().cancelPrint();
                }
                final PrinterExceptionPopup exceptionPopup = printPreviewActivity.getExceptionPopup();
                exceptionPopup.updateStatus(printerStatus);
                exceptionPopup.showPopupWindow();
            } else {
                printPreviewActivity.getExceptionPopup().dismiss();
            }
        }
        PrinterStatus printerStatus2 = (PrinterStatus) singleEvent.peekContent();
        final DetailPageBinding detailPageBinding = printPreviewActivity.getBinding();
        // Button state: a null current printer makes it unselected, a status error
        // makes it unselected and disabled, and otherwise it is selected. It is re-enabled in
        // every case except the error one.
        if (App.Companion.getPrinterLiveData().getValue() == null) {
            detailPageBinding.leftText.setSelected(false);
        } else {
            if (printerStatus2.hasError()) {
                detailPageBinding.leftText.setSelected(false);
                detailPageBinding.leftText.setEnabled(false);
                return;
            }
            detailPageBinding.leftText.setSelected(true);
        }
        detailPageBinding.leftText.setEnabled(true);
    }

    /**
     * Runs on each process-mode change. It rewrites the cost and size text, passing height then
     * width, which swap when the image direction is 1. It then asks the view model to process the
     * preview images again for the current editor info.
     */
    public static void onPrintInfoChanged(PrintPreviewActivity printPreviewActivity, PrintProperties.ProcessMode processMode) {
        DetailPageBinding detailPageBinding = printPreviewActivity.getBinding();
        detailPageBinding.secondText.setText(printPreviewActivity.getString(R.string.print_preview_cost_mileage, new Object[]{Float.valueOf(printPreviewActivity.getTotalCost())}));
        TextView textView = detailPageBinding.fourthText;
        PrinterDataInfo printerDataInfo = printPreviewActivity.printDataInfo;
        // Type 2 uses the label-size text and every other type the continuous-size text. For
        // example, a 40 by 30 label with direction 1 shows a height of 40 and a width of 30.
        String str = printPreviewActivity.getString(printerDataInfo.getEditorInfo().getEditorType() == 2 ? R.string.print_preview_label_size : R.string.print_preview_continuous_size, new Object[]{Float.valueOf(printPreviewActivity.getPaperHeight()), Float.valueOf(printPreviewActivity.getPaperWidth())});
        textView.setText(str);
        PrinterDataInfo printerDataInfo2 = printPreviewActivity.printDataInfo;
        if (printerDataInfo2 != null) {
            EditorInfo editorInfo = printerDataInfo2.getEditorInfo();
            if (editorInfo != null) {
                PrintPreviewViewModel printPreviewViewModel = printPreviewActivity.getViewModel();
                PrinterDataInfo printerDataInfo3 = printPreviewActivity.printDataInfo;
                printPreviewViewModel.processPreviewImageList(editorInfo, printerDataInfo3.getPreviewList());
            }
        }
    }

    /**
     * Unlike the search state, any print state without a load message cancels the loading dialog
     * outright.
     */
    public static void onPrintStateChanged(PrintPreviewActivity printPreviewActivity, PrintPreviewUiState printPreviewUiState) {
        if (printPreviewUiState.getLoadMsg() != null) {
            final LoadingDialog loadingDialog = printPreviewActivity.getLoadingDialog();
            loadingDialog.setMessage(printPreviewUiState.getLoadMsg());
            loadingDialog.show();
        } else {
            printPreviewActivity.getLoadingDialog().cancel();
        }
        if (printPreviewUiState.getErrorMsg() != null) {
            final TipDialog messageDialog = printPreviewActivity.getMessageDialog();
            messageDialog.setMessage(printPreviewUiState.getErrorMsg());
            TipDialog.setConfirmButton$default(messageDialog, R.string.i_know, null, 2);
            messageDialog.show();
        }
        Collection collection = printPreviewUiState.getProcessImageSuccess();
        // z is true for a null or empty list, so the adapter is rebuilt only when at least one
        // processed image path arrives.
        boolean z = (collection != null && !collection.isEmpty()) ? false : true;
        if (!z) {
            if (printPreviewActivity.showNewbieGuide) {
                printPreviewActivity.showNewbieGuide = false;
                Locale locale = com.blankj.utilcode.util.LanguageUtils.getAppliedLanguage();
                if (locale == null) {
                    locale = com.blankj.utilcode.util.LanguageUtils.getSystemLanguage();
                }

                if ("intl".equals("cn") && Objects.equals(locale.getLanguage(), Locale.CHINA.getLanguage())) {
                    Object newbieGuide = printPreviewActivity.newbieGuide.getValue();
                    Controller guideController = (Controller) newbieGuide;
                    guideController.show();
                }
            }

            PrintPreviewAdapter printPreviewAdapter = printPreviewActivity.getPrintAdapter();
            Iterable iterable = printPreviewUiState.getProcessImageSuccess();
            ArrayList collection2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // With image direction 1, each item takes heightInPx and the margins shift by one
            // side. For example, start 1, top 2, end 3 and bottom 4 become left 2, top 3, right 4
            // and bottom 1, while without rotation they stay as left 1, top 2, right 3 and bottom
            // 4.
            for (String str : (Iterable<String>) iterable) {
                // a rotated process mode turns the margins by one side
                PrintProperties.ProcessMode processMode = (PrintProperties.ProcessMode) printPreviewActivity.getViewModel().getProcessModeLiveData().getValue();
                boolean rotated = processMode != null && processMode.getImageDirection() == 1;
                EditorInfo editorInfo = printPreviewActivity.printDataInfo.getEditorInfo();
                int style = rotated ? editorInfo.getHeightInPx() : editorInfo.getWidthInPx();

                PrintProperties.ProcessMode processMode2 = (PrintProperties.ProcessMode) printPreviewActivity.getViewModel().getProcessModeLiveData().getValue();
                boolean rotated2 = processMode2 != null && processMode2.getImageDirection() == 1;
                EditorInfo editorInfo2 = printPreviewActivity.printDataInfo.getEditorInfo();
                int left = rotated2 ? editorInfo2.getSafeMarginTop() : editorInfo2.getSafeMarginStart();

                PrintProperties.ProcessMode processMode3 = (PrintProperties.ProcessMode) printPreviewActivity.getViewModel().getProcessModeLiveData().getValue();
                boolean rotated3 = processMode3 != null && processMode3.getImageDirection() == 1;
                EditorInfo editorInfo3 = printPreviewActivity.printDataInfo.getEditorInfo();
                int top = rotated3 ? editorInfo3.getSafeMarginEnd() : editorInfo3.getSafeMarginTop();

                PrintProperties.ProcessMode processMode4 = (PrintProperties.ProcessMode) printPreviewActivity.getViewModel().getProcessModeLiveData().getValue();
                boolean rotated4 = processMode4 != null && processMode4.getImageDirection() == 1;
                EditorInfo editorInfo4 = printPreviewActivity.printDataInfo.getEditorInfo();
                int right = rotated4 ? editorInfo4.getSafeMarginBottom() : editorInfo4.getSafeMarginEnd();

                PrintProperties.ProcessMode processMode5 = (PrintProperties.ProcessMode) printPreviewActivity.getViewModel().getProcessModeLiveData().getValue();
                boolean rotated5 = processMode5 != null && processMode5.getImageDirection() == 1;
                EditorInfo editorInfo5 = printPreviewActivity.printDataInfo.getEditorInfo();
                int bottom = rotated5 ? editorInfo5.getSafeMarginStart() : editorInfo5.getSafeMarginBottom();

                collection2.add(new PrintPreviewItem(style, str, left, top, right, bottom));
            }
            printPreviewAdapter.setNewInstance(CollectionsKt.toMutableList(collection2));
        }
        // After a successful send, mileage is deducted by the total cost recomputed now, and
        // result -1 with has_print_ope is set for the caller. printPending is cleared so a later
        // disconnect does not report a failed print.
        if (printPreviewUiState.getSendSuccess()) {
            printPreviewActivity.getViewModel().deduceMileage(printPreviewActivity.getTotalCost());
            Intent intent = new Intent();
            intent.putExtra("has_print_ope", true);
            printPreviewActivity.setResult(-1, intent);
            printPreviewActivity.printPending = false;

            ToastPresets toastPresets = ToastPresets.INSTANCE;
            toastPresets.setTextRes(toastPresets.getPrimaryToast(), R.string.print_preview_send_success);
        }
        // With too little mileage, one action closes the dialog and the other opens the charge
        // flow.
        if (printPreviewUiState.getLackOfMileage()) {
            final MessageDialog confirmDialog2 = printPreviewActivity.getConfirmDialog();
            confirmDialog2.setTitleRes(R.string.print_preview_lack_of_mileage);
            MessageDialog.setMessageResDefault$default(confirmDialog2, R.string.cancel, null, 2);
            confirmDialog2.setCancelRes(R.string.print_preview_go_to_charge, new ScanCodeNavigation(printPreviewActivity));
            confirmDialog2.show();
        }
        if (printPreviewUiState.getLastFirmwareInfo() != null) {
            FirmwareInfo firmwareInfo = printPreviewUiState.getLastFirmwareInfo();
            final TipDialog messageDialog2 = printPreviewActivity.getMessageDialog();
            messageDialog2.setMessageRes(R.string.firmware_update_tips_force);
            messageDialog2.setConfirmButton(R.string.i_know, new FirmwareUpdateNavigation(printPreviewActivity, firmwareInfo));
            messageDialog2.show();
        }
        // Before an external link, the user is asked to confirm leaving the app; only the yes
        // action opens the URL from this state.
        if (printPreviewUiState.getCustomerServiceUrl() != null) {
            final MessageDialog confirmDialog6 = printPreviewActivity.getConfirmDialog();
            String string5 = printPreviewActivity.getString(R.string.you_will_leave_app, printPreviewActivity.getString(R.string.app_name));
            confirmDialog6.setTitle(string5);
            MessageDialog.setMessageResDefault$default(confirmDialog6, R.string.no, null, 2);
            OpenUrlAction openUrlAction = new OpenUrlAction(printPreviewActivity, printPreviewUiState);
            confirmDialog6.setCancelRes(R.string.yes, openUrlAction);
            confirmDialog6.show();
        }
    }

    /**
     * State 11 shows the opening message only when an action is waiting. State 12 runs that action
     * once and then clears it, and any other value or null does nothing.
     */
    public static void onBluetoothStateChanged(PrintPreviewActivity printPreviewActivity, Integer integer) {
        if (integer != null && integer == 11) {
            if (printPreviewActivity.bluetoothOpenAction != null) {
                final LoadingDialog loadingDialog = printPreviewActivity.getLoadingDialog();
                loadingDialog.setMessageRes(R.string.bluetooth_opening);
                loadingDialog.show();
            }
        } else
            if (integer != null && integer == 12) {
                kotlin.jvm.functions.Function0<Unit> aVar = printPreviewActivity.bluetoothOpenAction;
                if (aVar != null) {
                    aVar.invoke();
                    printPreviewActivity.bluetoothOpenAction = null;
                }
            }
    }

    /**
     * Refreshes the copy-count text and recomputes the cost, since getTotalCost reads the copy
     * count from the same live data.
     */
    public static void onCopyCountChanged(PrintPreviewActivity printPreviewActivity, Integer integer) {
        DetailPageBinding detailPageBinding = printPreviewActivity.getBinding();
        detailPageBinding.rightText.setText(printPreviewActivity.getString(R.string.print_preview_copy_count, new Object[]{integer}));
        detailPageBinding.secondText.setText(printPreviewActivity.getString(R.string.print_preview_cost_mileage, new Object[]{Float.valueOf(printPreviewActivity.getTotalCost())}));
    }

    public static void onConnectionChanged(PrintPreviewActivity printPreviewActivity, PrinterEntity printerEntity) {
        DetailPageBinding detailPageBinding = printPreviewActivity.getBinding();
        // A null printer means a disconnect. The listener is notified, the printer dialogs and
        // popup close, and the loading dialog is cancelled unless a connect action is pending.
        // Then the firmware and pending-print messages are handled in that order.
        if (printerEntity == null) {
            ConnectStateListener connectStateListener = printPreviewActivity.connectService;
            if (connectStateListener != null) {
                connectStateListener.onConnected();
            }
            if (printPreviewActivity.getTipDialog().isShowing()) {
                printPreviewActivity.getTipDialog().cancel();
            }
            if (printPreviewActivity.getDisconnectDialog().isShowing()) {
                printPreviewActivity.getDisconnectDialog().cancel();
            }
            if (printPreviewActivity.getExceptionPopup().isShowing()) {
                printPreviewActivity.getExceptionPopup().dismiss();
            }
            if (printPreviewActivity.pendingConnectAction == null && printPreviewActivity.getLoadingDialog().isShowing()) {
                printPreviewActivity.getLoadingDialog().cancel();
            }
            if (printPreviewActivity.firmwareUpdated) {
                printPreviewActivity.firmwareUpdated = false;
                // The firmware branch cancels the disconnecting dialog that ActivityResultHandler
                // showed, even while a connect action is pending.
                if (printPreviewActivity.getLoadingDialog().isShowing()) {
                    printPreviewActivity.getLoadingDialog().cancel();
                }
                final TipDialog messageDialog = printPreviewActivity.getMessageDialog();
                String string = printPreviewActivity.getString(R.string.firmware_update_success);
                messageDialog.setMessage(string);
                String string2 = printPreviewActivity.getString(R.string.i_know);
                TipDialog.setConfirmButton$default(messageDialog, string2, null, 2);
                messageDialog.show();
            }
            // Both messages use the same TipDialog. If both flags are set, the disconnect
            // message replaces the success one.
            if (printPreviewActivity.printPending) {
                printPreviewActivity.printPending = false;
                if (printPreviewActivity.getLoadingDialog().isShowing()) {
                    printPreviewActivity.getLoadingDialog().cancel();
                }
                final TipDialog messageDialog2 = printPreviewActivity.getMessageDialog();
                messageDialog2.setMessageRes(R.string.print_preview_printer_disconnect);
                TipDialog.setConfirmButton$default(messageDialog2, R.string.i_know, null, 2);
                messageDialog2.show();
            }
            detailPageBinding.leftText.setText(R.string.un_connect);
            detailPageBinding.leftText.setSelected(false);
        } else
            {
            detailPageBinding.leftText.setText(R.string.connected);
            detailPageBinding.leftText.setSelected(true);
        }
        // The button is re-enabled on every connection change, whether a printer was connected or
        // lost.
        detailPageBinding.leftText.setEnabled(true);
    }

    /**
     * Notifies the bound listener, then wraps the connect step in ConnectionCheckAction. On SDK 31
     * and later, where Bluetooth connect and scan are runtime permissions, the step waits in
     * pendingPermissionAction while the requester runs; on older versions it runs at once.
     */
    public static final void connectAndNotify(final PrintPreviewActivity printPreviewActivity, String str, String str2) {
        ConnectStateListener connectStateListener = printPreviewActivity.connectService;
        if (connectStateListener != null) {
            connectStateListener.onDisconnected();
        }
        final ConnectionCheckAction connectionCheckAction = new ConnectionCheckAction(printPreviewActivity, str, str2);
        if (Build.VERSION.SDK_INT >= 31) {
            printPreviewActivity.pendingPermissionAction = connectionCheckAction;
            ((permissions.dispatcher.ktx.PermissionsRequester) printPreviewActivity.permissionHelper.getValue()).launch();
        } else {
            connectionCheckAction.invoke();
        }
    }

    public static final void connectFromGuide(final PrintPreviewActivity printPreviewActivity) {
        printPreviewActivity.connectToLastPrinter();
    }

    /**
     * Sends straight away if App already has a printer; otherwise it asks the search view model to
     * connect with the two given strings.
     */
    public static final void connectSelected(final PrintPreviewActivity printPreviewActivity, String str, String str2) {
        PrinterEntity printerEntity = (PrinterEntity) App.Companion.getPrinterLiveData().getValue();
        if (printerEntity != null) {
            printPreviewActivity.sendPrintData(printerEntity);
        } else {
            ConnectViewModel connectViewModel = printPreviewActivity.getSearchViewModel();
            connectViewModel.connectPrinter(str, str2, false);
        }
    }

    /**
     * Returns the value of App's message live data, or an empty string when it is unset. Callers
     * use it as the printer model: PrinterCatalog receives it, and connectToLastPrinter compares
     * it with getPrinterModel.
     */
    public static final String getSelectedAddress(final PrintPreviewActivity printPreviewActivity) {
        String addr = (String) App.Companion.getMessageLiveData().getValue();
        return addr != null ? addr : "";
    }

    /**
     * If the adapter exists and enable() returns false, a tip offers to go back. Otherwise the
     * loading dialog shows and the callback waits in bluetoothOpenAction for state 12; a null
     * adapter also takes this path.
     */
    public static final void requestBluetooth(final PrintPreviewActivity printPreviewActivity, kotlin.jvm.functions.Function0<Unit> aVar) {
        BluetoothAdapter adapter = (BluetoothAdapter) printPreviewActivity.bluetoothAdapter.getValue();
        if (adapter != null && !adapter.enable()) {
            final TipDialog messageDialog = printPreviewActivity.getMessageDialog();
            messageDialog.setMessageRes(R.string.bluetooth_without_tip);
            messageDialog.setConfirmButton(R.string.i_know, new ActivityBackAction(printPreviewActivity));
            messageDialog.show();
        } else {
            final LoadingDialog loadingDialog = printPreviewActivity.getLoadingDialog();
            loadingDialog.setMessageRes(R.string.bluetooth_opening);
            loadingDialog.show();
            printPreviewActivity.bluetoothOpenAction = new InvokeCallbackAction(aVar);
        }
    }

    /**
     * Lazy-backed accessors here build their dialog or popup on first call, so reading one from a
     * callback can create it.
     */
    public static final PrintPreviewOpeContinuousPopup access$getContinuousPopup(PrintPreviewActivity activity) {
        return (PrintPreviewOpeContinuousPopup) activity.continuousPopup.getValue();
    }

    public static final PrintPreviewOpeLabelPopup access$getLabelPopup(PrintPreviewActivity activity) {
        return (PrintPreviewOpeLabelPopup) activity.labelPopup.getValue();
    }

    public static final PrintPreviewViewModel access$getViewModel(PrintPreviewActivity activity) {
        return activity.getViewModel();
    }

    public static final PrinterExceptionPopup access$getExceptionPopup(PrintPreviewActivity activity) {
        return activity.getExceptionPopup();
    }

    public static final LoadingDialog access$getLoadingDialog(PrintPreviewActivity activity) {
        return activity.getLoadingDialog();
    }

    public static final TipDialog access$getMessageDialog(PrintPreviewActivity activity) {
        return activity.getMessageDialog();
    }

    public static final kotlin.jvm.functions.Function0 access$getPendingPermissionAction(PrintPreviewActivity activity) {
        return activity.pendingPermissionAction;
    }

    public static final void access$sendPrintData(PrintPreviewActivity activity, PrinterEntity entity) {
        activity.sendPrintData(entity);
    }

    /**
     * Called from serviceConnection with the binder's listener, or with null on disconnect.
     */
    public static final void setConnectService(PrintPreviewActivity activity, ConnectStateListener listener) {
        activity.connectService = listener;
    }

    public static final void access$setFirmwareUpdated(PrintPreviewActivity activity, boolean updated) {
        activity.firmwareUpdated = updated;
    }

    public static final void access$setSearchingPrinter(PrintPreviewActivity activity, boolean searching) {
        activity.searchingPrinter = searching;
    }

    public static final void access$setPrintPending(PrintPreviewActivity activity, boolean pending) {
        activity.printPending = pending;
    }

    public static final void access$setPendingPermissionAction(PrintPreviewActivity activity, kotlin.jvm.functions.Function0 action) {
        activity.pendingPermissionAction = action;
    }

    public static final void access$setPendingConnectAction(PrintPreviewActivity activity, kotlin.jvm.functions.Function0 action) {
        activity.pendingConnectAction = action;
    }

    public static final void access$openSearchPage(PrintPreviewActivity activity, boolean z) {
        activity.openSearchPage(z);
    }

    public static final ConnectStateListener access$getConnectService(PrintPreviewActivity activity) {
        return activity.connectService;
    }

    public static final ConnectViewModel access$getSearchViewModel(PrintPreviewActivity activity) {
        return activity.getSearchViewModel();
    }

    public static final boolean access$getSearchingPrinter(PrintPreviewActivity activity) {
        return activity.searchingPrinter;
    }

    public static final float access$getPaperWidth(PrintPreviewActivity activity) {
        return activity.getPaperWidth();
    }

    public static final float access$getPaperHeight(PrintPreviewActivity activity) {
        return activity.getPaperHeight();
    }

    public static final MessageDialog access$getConfirmDialog(PrintPreviewActivity activity) {
        return activity.getConfirmDialog();
    }

    public static final permissions.dispatcher.ktx.PermissionsRequester access$getPermissionHelper(PrintPreviewActivity activity) {
        return (permissions.dispatcher.ktx.PermissionsRequester) activity.permissionHelper.getValue();
    }


    /**
     * Sends if App holds a printer. Otherwise it looks for the first known printer whose model
     * equals the selected string and connects to it, and it opens the search page with printing on
     * return when none matches.
     */
    private final void connectToLastPrinter() {
        PrinterEntity printerEntity = (PrinterEntity) App.Companion.getPrinterLiveData().getValue();
        if (printerEntity == null) {
            PrinterEntity printerEntity2 = null;
            Iterator iterator = App.getPrinters().iterator();
            // The selected string is read again on every pass, and the loop stops at the first
            // match.
            while (iterator.hasNext()) {
                Object next = iterator.next();
                String model = ((PrinterEntity) next).getPrinterModel();
                String selected = (String) App.Companion.getMessageLiveData().getValue();
                if (selected == null) {
                    selected = "";
                }
                if (Objects.equals(model, selected)) {
                    printerEntity2 = (PrinterEntity) next;
                    break;
                }
            }
            final PrinterEntity printerEntity3 = printerEntity2;
            if (printerEntity3 != null) {
                final class ConnectOnEnableAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        PrintPreviewActivity.connectAndNotify(PrintPreviewActivity.this, printerEntity3.getMac(),
                                printerEntity3.getName());
                        return Unit.INSTANCE;
                    }

                    ConnectOnEnableAction() {
                        super(0);
                    }
                }
                final ConnectOnEnableAction connectOnEnableAction = new ConnectOnEnableAction();
                BluetoothAdapter adapter = (BluetoothAdapter) this.bluetoothAdapter.getValue();
                // If Bluetooth is on, the connect step runs at once. Otherwise the user chooses
                // between opening Bluetooth, which is handed the connect step to run afterwards,
                // and exiting the screen.
                if (adapter != null && adapter.isEnabled()) {
                    connectOnEnableAction.invoke();
                } else {
                    final MessageDialog confirmDialog = getConfirmDialog();
                    confirmDialog.setTitleRes(R.string.bluetooth_whether_open);
                    confirmDialog.setCancelRes(R.string.bluetooth_open,
                            new RequestBluetoothPermissionAction(this, connectOnEnableAction));
                    confirmDialog.setMessageRes(R.string.exit, new ActivityBackPressAction(this));
                    confirmDialog.show();
                }
            } else {
                openSearchPage(true);
            }
        } else {
            sendPrintData(printerEntity);
        }
    }

    /**
     * Swaps label width and height when the image direction is 1; a null process mode counts as
     * unrotated. getPaperHeight below mirrors it.
     */
    private final float getPaperWidth() {
        PrintProperties.ProcessMode processMode = (PrintProperties.ProcessMode) getViewModel().getProcessModeLiveData().getValue();
        boolean rotated = processMode != null && processMode.getImageDirection() == 1;
        PrinterDataInfo printerDataInfo = this.printDataInfo;
        EditorInfo editorInfo = printerDataInfo.getEditorInfo();
        return rotated ? editorInfo.getLabelHeight() : editorInfo.getLabelWidth();
    }

    private final float getPaperHeight() {
        PrintProperties.ProcessMode processMode = (PrintProperties.ProcessMode) getViewModel().getProcessModeLiveData().getValue();
        boolean rotated = processMode != null && processMode.getImageDirection() == 1;
        PrinterDataInfo printerDataInfo = this.printDataInfo;
        EditorInfo editorInfo = printerDataInfo.getEditorInfo();
        return rotated ? editorInfo.getLabelWidth() : editorInfo.getLabelHeight();
    }

    private final void sendPrintData(PrinterEntity printerEntity) {
        PrinterDataInfo printerDataInfo = this.printDataInfo;
        if (printerDataInfo != null) {
            EditorInfo editorInfo = printerDataInfo.getEditorInfo();
            if (editorInfo != null) {
                // printPending is set before the request, so a status error or disconnect that
                // arrives in between can cancel or report it.
                this.printPending = true;
                PrintPreviewViewModel printPreviewViewModel = getViewModel();
                // Image paths go in adapter order, with the total cost recomputed from the current
                // copy count.
                Iterable data = getPrintAdapter().getData();
                ArrayList<String> imgList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                for (PrintPreviewItem printPreviewItem : (Iterable<PrintPreviewItem>) data) {
                    imgList.add(printPreviewItem.getImg());
                }
                printPreviewViewModel.checkFirmware(printerEntity, editorInfo, imgList, getTotalCost());
            }
        }
    }

    /**
     * Request code 417 is what ActivityResultHandler checks when the search page returns, and the
     * flag decides whether printing resumes then.
     */
    final void openSearchPage(final boolean bool) {
        this.searchingPrinter = bool;
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/SearchPrinter").withInt("from", 35).navigation(this, 417);
    }

    /**
     * When bit 0 of mask is set, z is ignored and true is used; ReconnectAction passes mask 1, so
     * its search always resumes printing.
     */
    static void openSearchPage$default(PrintPreviewActivity activity, boolean z, int mask) {
        activity.openSearchPage((mask & 1) != 0 ? true : z);
    }

    @Override
    public void initData() {
        PrintPreviewViewModel printPreviewViewModel = getViewModel();
        PrinterCatalog printerCatalog = PrinterCatalog.INSTANCE;
        PrinterDataInfo printerDataInfo = this.printDataInfo;
        // Seeds the view model's process mode from PrinterCatalog offsets for the editor's printer
        // model; this reads printDataInfo without a null check.
        printPreviewViewModel.updateProcessMode(printerCatalog.getOffsets(printerDataInfo.getEditorInfo().getPrinterModel()));
    }

    @Override
    public void initView() {
        final PrinterDataInfo printerDataInfo = this.printDataInfo;
        // Without print data the screen shows only a data-init-failed tip whose button goes back,
        // and it skips the toolbar, adapter and click setup.
        if (printerDataInfo == null) {
            TipDialog messageDialog = getMessageDialog();
            messageDialog.setMessageRes(R.string.data_init_failed);
            final class BackOnInitFailAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    PrintPreviewActivity.this.onBackPressed();
                    return Unit.INSTANCE;
                }

                BackOnInitFailAction() {
                    super(0);
                }
            }
            messageDialog.setConfirmButton(R.string.i_know, new BackOnInitFailAction());
            messageDialog.show();
            return;
        }
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.primary_color);
        immersionBar.statusBarDarkFont(true, 0.2F);
        immersionBar.init();
        final DetailPageBinding detailPageBinding = getBinding();
        // Binds the shared adapter to the layout, so the same instance sendPrintData reads is the
        // one on screen.
        detailPageBinding.setItem(getPrintAdapter());
        setSupportActionBar(detailPageBinding.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        detailPageBinding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        final class PopupToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o1) {
                PrinterDataInfo dataInfo = PrintPreviewActivity.this.printDataInfo;
                int editorType = dataInfo.getEditorInfo().getEditorType();
                // These defaults stand in for a null density (3) or copy count (1); a null process
                // mode sends 1 for both process and direction.
                Number defaultDensity = 3;
                Number defaultCount = 1;
                // Type 2 opens the label popup, which also gets the selected model string; all
                // other types open the continuous popup. A second click while a popup is showing
                // dismisses it.
                if (editorType == 2) {
                    if (!PrintPreviewActivity.access$getLabelPopup(PrintPreviewActivity.this).isShowing()) {
                        PrintPreviewOpeLabelPopup popup = PrintPreviewActivity.access$getLabelPopup(PrintPreviewActivity.this);
                        String model = PrintPreviewActivity.getSelectedAddress(PrintPreviewActivity.this);
                        float height = PrintPreviewActivity.access$getPaperHeight(PrintPreviewActivity.this);
                        float width = PrintPreviewActivity.access$getPaperWidth(PrintPreviewActivity.this);
                        Number count = (Integer) PrintPreviewActivity.access$getViewModel(PrintPreviewActivity.this).getCopyCountLiveData().getValue();
                        int copyCount = (count != null ? count : defaultCount).intValue();
                        PrintProperties.ProcessMode mode = (PrintProperties.ProcessMode) PrintPreviewActivity.access$getViewModel(PrintPreviewActivity.this)
                                .getProcessModeLiveData().getValue();
                        int type = mode == null ? 1 : mode.getImageProcess();
                        PrintProperties.ProcessMode mode2 = (PrintProperties.ProcessMode) PrintPreviewActivity.access$getViewModel(PrintPreviewActivity.this)
                                .getProcessModeLiveData().getValue();
                        popup.setLabelInfo(model, height, width, copyCount, type, mode2 == null ? 1 : mode2.getImageDirection());
                        Number density = (Integer) PrintPreviewActivity.access$getViewModel(PrintPreviewActivity.this).getDensityLiveData().getValue();
                        popup.setDensity((density != null ? density : defaultDensity).intValue());
                        popup.showPopupWindow(detailPageBinding.rootLayout);
                    } else {
                        BasePopupWindow window = PrintPreviewActivity.access$getLabelPopup(PrintPreviewActivity.this);
                        window.dismiss();
                    }
                } else if (!PrintPreviewActivity.access$getContinuousPopup(PrintPreviewActivity.this).isShowing()) {
                    PrintPreviewOpeContinuousPopup popup = PrintPreviewActivity.access$getContinuousPopup(PrintPreviewActivity.this);
                    float height = PrintPreviewActivity.access$getPaperHeight(PrintPreviewActivity.this);
                    float width = PrintPreviewActivity.access$getPaperWidth(PrintPreviewActivity.this);
                    Number count = (Integer) PrintPreviewActivity.access$getViewModel(PrintPreviewActivity.this).getCopyCountLiveData().getValue();
                    int copyCount = (count != null ? count : defaultCount).intValue();
                    PrintProperties.ProcessMode mode = (PrintProperties.ProcessMode) PrintPreviewActivity.access$getViewModel(PrintPreviewActivity.this)
                            .getProcessModeLiveData().getValue();
                    int type = mode == null ? 1 : mode.getImageProcess();
                    PrintProperties.ProcessMode mode2 = (PrintProperties.ProcessMode) PrintPreviewActivity.access$getViewModel(PrintPreviewActivity.this)
                            .getProcessModeLiveData().getValue();
                    popup.setPrintParams(height, width, copyCount, type, mode2 == null ? 1 : mode2.getImageDirection());
                    Number density = (Integer) PrintPreviewActivity.access$getViewModel(PrintPreviewActivity.this).getDensityLiveData().getValue();
                    popup.setDensityLevel((density != null ? density : defaultDensity).intValue());
                    popup.showPopupWindow(detailPageBinding.rootLayout);
                } else {
                    BasePopupWindow window = PrintPreviewActivity.access$getContinuousPopup(PrintPreviewActivity.this);
                    window.dismiss();
                }
                return Unit.INSTANCE;
            }

            PopupToggleAction() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(detailPageBinding.rootLayout, 0L, false, new PopupToggleAction(), 3);
        // With a printer connected this opens printer management; otherwise it opens the search
        // page without resuming printing on return.
        final class ManageNavigateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o1) {
                if (App.Companion.getPrinterLiveData().getValue() != null) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/PrinterManage").navigation();
                } else {
                    PrintPreviewActivity.access$openSearchPage(PrintPreviewActivity.this, false);
                }
                return Unit.INSTANCE;
            }

            ManageNavigateAction() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(detailPageBinding.contentLayout, 0L, false, new ManageNavigateAction(), 3);
        final class ConnectFromGuideAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o1) {
                // Clicking the title runs the same connect-or-send path as the 21010 result.
                PrintPreviewActivity.connectFromGuide(PrintPreviewActivity.this);
                return Unit.INSTANCE;
            }

            ConnectFromGuideAction() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(detailPageBinding.titleText, 0L, false, new ConnectFromGuideAction(), 3);
    }

    @Override
    public void initListeners() {
        // Every observer is tied to this activity's lifecycle, so current values arrive once it is
        // started and the observers are removed when it is destroyed.
        ConnectService.Companion.getConnectingLiveData().observe(this, given0 -> onLoopConnectChanged(this, (Boolean) given0));
        getSearchViewModel().getUiState().observe(this, given0 -> onSearchStateChanged(this, given0));
        getViewModel().getDensityLiveData().observe(this, new DensityObserver(this));
        getViewModel().getCopyCountLiveData().observe(this, given0 -> onCopyCountChanged(this, given0));
        getViewModel().getProcessModeLiveData().observe(this, given0 -> onPrintInfoChanged(this, given0));
        getViewModel().getUiStateLiveData().observe(this, given0 -> onPrintStateChanged(this, given0));
        App.getMessageLiveData().observe(this, new ModelNameObserver(this));
        App.getPrinterLiveData().observe(this, given0 -> onConnectionChanged(this, (PrinterEntity) given0));
        App.getStateLiveData().observe(this, given0 -> onBluetoothStateChanged(this, (Integer) given0));
        App.getPrinterStatusLiveData().observe(this, given0 -> onPrinterStatusChanged(this, (SingleEvent) given0));
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = BindingAdapters.getLifecycleScope(this);
        kotlinx.coroutines.MainCoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getMain();
        // The handler receives the result code before the request code. It runs on the main
        // dispatcher on a later turn, after this method returns, and is cancelled along with the
        // lifecycle scope.
        kotlinx.coroutines.BuildersKt.launch(lifecycleScope, dispatchers, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActivityResultHandler(i2, i, this, intent, null));
    }

    @Override
    protected void onDestroy() {
        // Creates the preview cache folder if it is missing, then deletes it recursively with its
        // contents before the base onDestroy runs.
        File file = new File(App.Companion.getContext().getCacheDir(), "preview");
        if (!file.exists()) {
            file.mkdirs();
        }
        kotlin.io.FilesKt.deleteRecursively(file);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.serviceIntent != null) {
            // Each onResume binds and each onPause unbinds, so binds and unbinds stay paired once
            // the first resume has set serviceIntent.
            unbindService(this.serviceConnection);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.serviceIntent = new Intent(this, ConnectService.class);
        // Flag 1 is Context.BIND_AUTO_CREATE, so binding starts ConnectService if it is not
        // already running.
        bindService(this.serviceIntent, this.serviceConnection, 1);
    }

    // What the listener classes of this screen read and set on it.
    static PrintPreviewViewModel getViewModelOf(PrintPreviewActivity activity) {
        return activity.getViewModel();
    }

    static ConnectViewModel getSearchViewModelOf(PrintPreviewActivity activity) {
        return activity.getSearchViewModel();
    }

    static MessageDialog getConfirmDialogOf(PrintPreviewActivity activity) {
        return activity.getConfirmDialog();
    }

    static TipDialog getMessageDialogOf(PrintPreviewActivity activity) {
        return activity.getMessageDialog();
    }

    static LoadingDialog getLoadingDialogOf(PrintPreviewActivity activity) {
        return activity.getLoadingDialog();
    }

    static PrinterExceptionPopup getExceptionPopupOf(PrintPreviewActivity activity) {
        return activity.getExceptionPopup();
    }

    /**
     * Returns the binder's ConnectStateListener, not serviceConnection, and it may be null.
     */
    static ConnectStateListener getServiceConnectionOf(PrintPreviewActivity activity) {
        return activity.connectService;
    }

    static permissions.dispatcher.ktx.PermissionsRequester getPermissionLauncherOf(PrintPreviewActivity activity) {
        return (permissions.dispatcher.ktx.PermissionsRequester) activity.permissionHelper.getValue();
    }

    static kotlin.jvm.functions.Function0 getPendingPermissionAction(PrintPreviewActivity activity) {
        return activity.pendingPermissionAction;
    }

    static void setPendingPermissionAction(PrintPreviewActivity activity, kotlin.jvm.functions.Function0 action) {
        activity.pendingPermissionAction = action;
    }

    static void setPendingConnectAction(PrintPreviewActivity activity, kotlin.jvm.functions.Function0 action) {
        activity.pendingConnectAction = action;
    }

    static void setPrintPending(PrintPreviewActivity activity, boolean pending) {
        activity.printPending = pending;
    }
}
