package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.LabelWidthPopupBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import razerdp.basepopup.BasePopupWindow;

/**
 * The continuous editor's tape length popup: the length in mm (typed, or stepped by the plus and
 * minus buttons, which repeat while held) and the switch that locks the label size. The switch
 * reports at once; the length goes to the callback on "complete" when the printer model accepts
 * it.
 */
public final class LabelWidthSetPopup extends BasePopupWindow {
    private final LabelWidthPopupBinding binding;
    private final Function1<? super Boolean, Unit> onLockChanged;
    private final Function1<? super Integer, Unit> onWidthSet;
    private String printerModel = "";

    public LabelWidthSetPopup(Context context, Function1<? super Boolean, Unit> onLockChanged,
                              Function1<? super Integer, Unit> onWidthSet) {
        super(context);
        this.onLockChanged = onLockChanged;
        this.onWidthSet = onWidthSet;
        setPopupGravity(Gravity.BOTTOM);
        setKeyboardAdaptive(true);
        binding = LabelWidthPopupBinding.bind(createPopupById(R.layout.label_width_set_popup));
        setContentView(binding.getRoot());
        // In this layout ivMinus is the back arrow and ivClear the minus button.
        ViewClickUtil.singleClick(binding.ivMinus, 0L, () -> {
            dismiss();
            return Unit.INSTANCE;
        }, 1);
        binding.ivPlus.setOnClickListener(v -> step(1));
        binding.ivClear.setOnClickListener(v -> step(-1));
        LongClickImageView.setRepeatListener(binding.ivPlus, () -> {
            binding.ivPlus.post(() -> step(1));
            return Unit.INSTANCE;
        }, 0L, 2);
        LongClickImageView.setRepeatListener(binding.ivClear, () -> {
            binding.ivClear.post(() -> step(-1));
            return Unit.INSTANCE;
        }, 0L, 2);
        binding.swButton.setOnCheckedChangeListener((button, checked) -> onLockChanged.invoke(checked));
        ViewClickUtil.singleClick(binding.tvHint, 0L, () -> {
            complete();
            return Unit.INSTANCE;
        }, 1);
    }

    /**
     * Shows the model's current length and lock state; the switch is set without reporting back.
     */
    public final void prepare(String printerModel, boolean lockSize, int width) {
        this.printerModel = printerModel;
        binding.swButton.setCheckedImmediatelyNoEvent(lockSize);
        showWidth(width);
    }

    public final void onPopupShown() {
        showPopupWindow();
    }

    private void showWidth(int width) {
        binding.etInput.setText(String.valueOf(width));
        binding.etInput.setSelection(binding.etInput.length());
    }

    private void step(int delta) {
        String text = binding.etInput.getText().toString();
        int width = text.isEmpty() || !TextUtils.isDigitsOnly(text) ? 0 : Integer.parseInt(text);
        // Steps stay inside the model's range.
        if (PrinterCatalog.INSTANCE.isHeightValid(printerModel, width + delta)) {
            showWidth(width + delta);
        }
    }

    private void complete() {
        String text = binding.etInput.getText().toString();
        // The catalog's height check holds the width range, as on the label size screen.
        if (text.isEmpty() || !TextUtils.isDigitsOnly(text)
                || !PrinterCatalog.INSTANCE.isHeightValid(printerModel, Float.parseFloat(text))) {
            ToastPresets toasts = ToastPresets.INSTANCE;
            toasts.setTextRes(toasts.getWhiteTextToast(), PrinterCatalog.INSTANCE.getMaxHeight(printerModel));
            return;
        }
        onWidthSet.invoke(Integer.parseInt(text));
        dismiss();
    }
}
