package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.LabelAttrSetPopupBinding;
import com.evbelor.hmark.toc.config.MmkvStore;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.LabelAttr;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import razerdp.basepopup.BasePopupWindow;

/**
 * The label editor's custom size popup: width and height in mm, checked against the printer
 * model's ranges as the label size screen (LabelAttrInputActivity) checks them. A valid size is
 * kept for the model and handed to the callback as a LabelAttr without background.
 */
public final class LabelAttrSetPopup extends BasePopupWindow {
    private final LabelAttrSetPopupBinding binding;
    private final Function1<? super LabelAttr, Unit> onLabelAttrSet;
    private String printerModel = "";

    public LabelAttrSetPopup(Context context, Function1<? super LabelAttr, Unit> onLabelAttrSet) {
        super(context);
        this.onLabelAttrSet = onLabelAttrSet;
        setPopupGravity(Gravity.BOTTOM);
        setKeyboardAdaptive(true);
        binding = LabelAttrSetPopupBinding.bind(createPopupById(R.layout.label_attr_set_popup));
        setContentView(binding.getRoot());
        ViewClickUtil.singleClick(binding.backImage, 0L, () -> {
            dismiss();
            return Unit.INSTANCE;
        }, 1);
        ViewClickUtil.singleClick(binding.confirmButton, 0L, () -> {
            confirm();
            return Unit.INSTANCE;
        }, 1);
    }

    /**
     * Fills the fields with the current size (whole mm) and remembers the model for the checks.
     */
    public final void prepare(float labelWidth, float labelHeight, String printerModel) {
        this.printerModel = printerModel;
        binding.widthEdit.setText(String.valueOf(Math.round(labelWidth)));
        binding.widthEdit.setSelection(binding.widthEdit.length());
        binding.heightEdit.setText(String.valueOf(Math.round(labelHeight)));
        binding.heightEdit.setSelection(binding.heightEdit.length());
    }

    public final void onPopupShown() {
        showPopupWindow();
    }

    private void confirm() {
        String width = binding.widthEdit.getText().toString();
        String height = binding.heightEdit.getText().toString();
        ToastPresets toasts = ToastPresets.INSTANCE;
        // The catalog's height check holds the width range and the other way round, as on the
        // label size screen.
        if (width.isEmpty() || !TextUtils.isDigitsOnly(width)
                || !PrinterCatalog.INSTANCE.isHeightValid(printerModel, Float.parseFloat(width))) {
            toasts.setTextRes(toasts.getWhiteTextToast(), PrinterCatalog.INSTANCE.getMaxHeight(printerModel));
            return;
        }
        if (height.isEmpty() || !TextUtils.isDigitsOnly(height)
                || !PrinterCatalog.INSTANCE.isWidthValid(printerModel, Float.parseFloat(height))) {
            toasts.setTextRes(toasts.getWhiteTextToast(), PrinterCatalog.INSTANCE.getMaxWidth(printerModel));
            return;
        }
        LabelAttr attr = new LabelAttr(Integer.parseInt(width), Integer.parseInt(height), null, 4);
        MmkvStore.setHistoryLabelWidth(printerModel, attr.getLabelWidth());
        MmkvStore.setHistoryLabelHeight(printerModel, attr.getLabelHeight());
        onLabelAttrSet.invoke(attr);
        dismiss();
    }
}
