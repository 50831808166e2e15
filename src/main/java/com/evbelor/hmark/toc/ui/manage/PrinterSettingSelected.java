/*
 * Handles a chosen printer setting index. It only acts while App's printer live data holds a
 * PrinterEntity, and it first stores on the activity the default setting for that printer's model,
 * which DefaultSettingAction applies later. It then shows either the adjust-type popup or the
 * paper study dialog, depending on the index and whether a default was found.
 */
package com.evbelor.hmark.toc.ui.manage;

import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.config.PrinterDefaultSettings;
import com.evbelor.hmark.toc.model.bean.PrinterDefaultSettingValue;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;
import com.evbelor.hmark.toc.widget.PaperStudyDialog;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PrinterSettingSelected extends Lambda implements Function1 {
    final PrinterManageActivity activity;

    PrinterSettingSelected(PrinterManageActivity printerManageActivity) {
        super(1);
        activity = printerManageActivity;
    }

    @Override
    public Object invoke(Object index) {
        int intValue = ((Number) index).intValue();
        PrinterEntity printerEntity = (PrinterEntity) App.Companion.getPrinterLiveData().getValue();
        if (printerEntity != null) {
            PrinterManageActivity printerManageActivity = activity;
            // The map is keyed by printer model; a model with no entry stores null, which clears
            // any earlier value on the activity.
            Map<String, PrinterDefaultSettingValue> loadDefaultSettings = PrinterDefaultSettings.INSTANCE.loadDefaultSettings();
            String printerModel = printerEntity.getPrinterModel();
            PrinterManageActivity.setDefaultSetting(printerManageActivity, loadDefaultSettings.get(printerModel));
            // Example: index 0 for a model with a default entry opens the adjust-type popup; index
            // 0 with no entry, or an index such as 2, opens the paper study dialog configured with
            // the model and that index.
            if (intValue != 0 || PrinterManageActivity.getDefaultSettingOf(printerManageActivity) == null) {
                PaperStudyDialog progressDialog = PrinterManageActivity.getProgressDialogOf(printerManageActivity);
                progressDialog.configure(printerEntity.getPrinterModel(), intValue);
                progressDialog.show();
            } else {
                PrinterManageActivity.getAdjustTypePopupOf(printerManageActivity).showPopupWindow();
            }
        }
        return Unit.INSTANCE;
    }
}
