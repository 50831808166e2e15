/*
 * No-argument callback that opens the paper study dialog for the current printer. It only does so
 * while App's printer live data holds a PrinterEntity.
 */
package com.evbelor.hmark.toc.ui.manage;

import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;
import com.evbelor.hmark.toc.widget.PaperStudyDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowPaperStudyAction extends Lambda implements Function0 {
    final PrinterManageActivity activity;

    ShowPaperStudyAction(PrinterManageActivity printerManageActivity) {
        super(0);
        activity = printerManageActivity;
    }

    @Override
    public Object invoke() {
        PrinterEntity printerEntity = (PrinterEntity) App.Companion.getPrinterLiveData().getValue();
        if (printerEntity != null) {
            PrinterManageActivity printerManageActivity = activity;
            PaperStudyDialog progressDialog = PrinterManageActivity.getProgressDialogOf(printerManageActivity);
            // Always uses index 0, the same configuration PrinterSettingSelected gives index 0
            // when no default exists, but without the default lookup or the adjust-type popup.
            progressDialog.configure(printerEntity.getPrinterModel(), 0);
            progressDialog.show();
        }
        return Unit.INSTANCE;
    }
}
