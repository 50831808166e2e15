/*
 * Runs the follow-up to PrintPreviewActivity.onActivityResult as a coroutine body. The activity
 * builds it with the result code, the request code, itself and the result intent, then launches it
 * on the main dispatcher. invokeSuspend acts only when the result code is -1. For request 417,
 * which openSearchPage uses for the search page, it checks the connected printer against the
 * editor's paper and then either shows an unsupported-printer dialog or resumes a pending print.
 * For 290 with an updateResult extra it starts the firmware-restart wait, and 21010 reconnects
 * through connectFromGuide.
 */
package com.evbelor.hmark.toc.ui.print;

import android.content.Intent;

import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;
import com.evbelor.hmark.toc.service.ConnectService;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.hmark.toc.widget.MessageDialog;

import HPRTAndroidSDK.BindingAdapters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for onActivityResult. The four fields are copied into every fresh instance that invoke
 * and create build.
 */
@DebugMetadata
(c="com.evbelor.hmark.toc.ui.print.PrintPreviewActivity$onActivityResult$1", f="PrintPreviewActivity.kt", l={}, m="invokeSuspend")
final class ActivityResultHandler
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements Function2<Object, Object, Object> {
    // Holds the finished activity's result code; every branch of invokeSuspend sits behind the
    // check that it equals -1.
    final int resultCode;
    // Holds the request code that picks the branch; any value other than 290, 417 or 21010 ends
    // the run with no effect.
    final int requestCode;
    final PrintPreviewActivity activity;
    final Intent data;

    @Override
    public Object invoke(Object object, Object object2) {
        Continuation continuation = (Continuation)object2;
        ActivityResultHandler handler = new ActivityResultHandler(this.resultCode, this.requestCode, this.activity, this.data, continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o2) {
        BindingAdapters.throwOnFailure(o2);
        if (this.resultCode == -1) {
            int code = this.requestCode;
            // The nested checks select one of three cases: 290 goes to the firmware branch at the
            // bottom, 417 goes to the printer check and 21010 calls connectFromGuide.
            if (code != 290) {
                if (code != 417) {
                    if (code == 21010) {
                        PrintPreviewActivity.connectFromGuide(this.activity);
                    }
                } else {
                    // Reads the app-wide current printer. If no printer is connected when the
                    // search page returns, nothing happens.
                    PrinterEntity entity = (PrinterEntity) App.getPrinterLiveData().getValue();
                    if (entity != null) {
                        // the connected printer has to support the editor's paper type and size
                        supported: {
                            // Any one of three passes skips the dialog: type 3 with hasTypeThree,
                            // type 1 with hasTypeOne, or type 2 with hasTypeTwo plus a valid label
                            // width and height. Each catalog query uses the string from
                            // getSelectedAddress, not the entity read above. For example, a type-2
                            // editor whose label passes isWidthValid but fails isHeightValid falls
                            // through to the dialog.
                            if (this.activity.printDataInfo.getEditorInfo().getEditorType() != 3
                                    || !PrinterCatalog.INSTANCE.hasTypeThree(PrintPreviewActivity.getSelectedAddress(this.activity))) {
                                if (this.activity.printDataInfo.getEditorInfo().getEditorType() != 1
                                        || !PrinterCatalog.INSTANCE.hasTypeOne(PrintPreviewActivity.getSelectedAddress(this.activity))) {
                                    if (this.activity.printDataInfo.getEditorInfo().getEditorType() == 2) {
                                        PrinterCatalog catalog = PrinterCatalog.INSTANCE;
                                        if (catalog.hasTypeTwo(PrintPreviewActivity.getSelectedAddress(this.activity))) {
                                            String model = PrintPreviewActivity.getSelectedAddress(this.activity);
                                            if (catalog.isWidthValid(model, this.activity.printDataInfo.getEditorInfo().getLabelWidth())) {
                                                String model2 = PrintPreviewActivity.getSelectedAddress(this.activity);
                                                if (catalog.isHeightValid(model2, this.activity.printDataInfo.getEditorInfo().getLabelHeight())) {
                                                    break supported;
                                                }
                                            }
                                        }
                                    }
                                    // Unsupported case: the dialog offers save-and-exit or a
                                    // return to the search page, and the method returns before any
                                    // print data is sent.
                                    MessageDialog dialog = PrintPreviewActivity.access$getConfirmDialog(this.activity);
                                    dialog.setTitleRes(R.string.print_preview_editor_un_support_printer);
                                    dialog.setMessageRes(R.string.print_preview_save_and_exit,
                                            new SaveAndExitAction(this.activity));
                                    dialog.setCancelRes(R.string.edit_reconnect,
                                            new ReconnectAction(this.activity));
                                    dialog.show();
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        // Only a search page opened with searchingPrinter true resumes printing
                        // here. The flag is cleared before sending, so a later 417 result without
                        // a new search does not send again.
                        if (PrintPreviewActivity.access$getSearchingPrinter(this.activity)) {
                            PrintPreviewActivity.access$setSearchingPrinter(this.activity, false);
                            PrintPreviewActivity.access$sendPrintData(this.activity, entity);
                        }
                    }
                }
            } else {
                Intent intent = this.data;
                // Marks firmwareUpdated and waits for the printer to drop as it restarts, as the
                // printer management screen does. onConnectionChanged then closes the loading
                // dialog and shows the update-success message.
                if (intent != null && intent.getBooleanExtra("updateResult", false)) {
                    PrintPreviewActivity.access$setFirmwareUpdated(this.activity, true);
                    ConnectService.setSkipDisconnectNotice(true);
                    LoadingDialog loadingDialog = PrintPreviewActivity.access$getLoadingDialog(this.activity);
                    loadingDialog.setMessageRes(R.string.disconnecting);
                    loadingDialog.show();
                }
            }
        }
        return Unit.INSTANCE;
    }

    // The first two parameters are the result code and then the request code, the reverse of
    // onActivityResult's order; the activity swaps them when it constructs the handler.
    ActivityResultHandler(int n2, int n3, PrintPreviewActivity printPreviewActivity, Intent intent, Continuation<? super ActivityResultHandler> continuation) {
        super(2, (Continuation)continuation);
        this.resultCode = n2;
        this.requestCode = n3;
        this.activity = printPreviewActivity;
        this.data = intent;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // Starts a fresh run from this instance's four fields; the first argument is not used.
        return (Continuation<Unit>) (Continuation) new ActivityResultHandler(this.resultCode, this.requestCode, this.activity, this.data, (Continuation)continuation);
    }
}
