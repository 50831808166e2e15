/*
 * Clears the selected state of the preview's first text view when its popup is dismissed, undoing
 * what PopupShowListener sets on show.
 */
package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.binding.DetailPageBinding;

import razerdp.basepopup.BasePopupWindow;

public final class PopupDismissListener extends BasePopupWindow.OnDismissListener {
    final PrintPreviewActivity activity;

    PopupDismissListener(PrintPreviewActivity printPreviewActivity) {
        this.activity = printPreviewActivity;
    }

    @Override 
    public void onDismiss() {
        ((DetailPageBinding) this.activity.getBinding()).firstText.setSelected(false);
    }
}
