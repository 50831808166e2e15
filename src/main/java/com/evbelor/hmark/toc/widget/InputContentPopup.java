/*
 * Collects one line of text for an element and passes it back through a callback that is kept
 * between calls. show stores the callback and fills the field, and the confirm view later reads
 * the field and invokes whatever callback the latest show set. showWithDefaults swaps in a generic
 * hint when bit 2 of its mask is set, and the $default form only forwards to it.
 */
package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.view.Gravity;

import com.evbelor.hmark.toc.binding.InputContentPopupBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom popup with one text field for an element's content (text, barcode, QR code). The confirm
 * button hands the text to the callback given to show; the callback decides whether to dismiss,
 * so a rejected text keeps the popup open.
 */
public final class InputContentPopup extends BasePopupWindow {
    private final InputContentPopupBinding binding;
    /**
     * Set by each show and replaced by the next one. It is null until the first show, and until
     * then a confirm tap does nothing.
     */
    private Function1<? super String, Unit> onConfirm;

    public InputContentPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setKeyboardAdaptive(true);
        binding = InputContentPopupBinding.bind(createPopupById(R.layout.input_content_popup));
        setContentView(binding.getRoot());
        // countText acts as the confirm control. The field is read at tap time, so edits made
        // after show are what the callback receives.
        ViewClickUtil.singleClick(binding.countText, 0L, false, v -> {
            if (onConfirm != null) {
                onConfirm.invoke(String.valueOf(binding.inputEdit.getText()));
            }
            return Unit.INSTANCE;
        }, 3);
    }

    /**
     * Opens the popup with content in the field (cursor at the end) and hintRes as its hint.
     */
    public final void show(String content, int hintRes, Function1<? super String, Unit> onConfirm) {
        this.onConfirm = onConfirm;
        binding.inputEdit.setHint(hintRes);
        binding.inputEdit.setText(content);
        // Puts the cursor after the filled-in content so typing appends to it. length() is that of
        // the text just set.
        binding.inputEdit.setSelection(binding.inputEdit.length());
        showPopupWindow();
        // Focus is requested only after showPopupWindow, once the field sits in the shown window.
        binding.inputEdit.requestFocus();
    }

    /**
     * show with the hint left out when bit 2 of mask is set: the field then asks for content.
     */
    public static void showWithDefaults(InputContentPopup popup, String content, int hintRes,
                                        Function1<? super String, Unit> onConfirm, int mask) {
        // Example: a mask of 2 or 3 gives edit_input_content_hint whatever hintRes is, while a
        // mask of 0 or 1 keeps hintRes.
        popup.show(content, (mask & 2) != 0 ? R.string.edit_input_content_hint : hintRes, onConfirm);
    }

    public static void showWithDefaults$default(InputContentPopup popup, String content, int hintRes,
                                                Function1<? super String, Unit> onConfirm, int mask) {
        showWithDefaults(popup, content, hintRes, onConfirm, mask);
    }
}
