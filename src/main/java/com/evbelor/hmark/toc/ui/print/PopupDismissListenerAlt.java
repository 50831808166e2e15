/*
 * Twin of PopupDismissListener: on dismiss it deselects the preview's first text view so it no
 * longer shows as selected.
 */
package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.binding.DetailPageBinding;

import razerdp.basepopup.BasePopupWindow;

public final class PopupDismissListenerAlt extends BasePopupWindow.OnDismissListener {
    final PrintPreviewActivity activity;

    PopupDismissListenerAlt(PrintPreviewActivity printPreviewActivity) {
        this.activity = printPreviewActivity;
    }

    @Override 
    public void onDismiss() {
        ((DetailPageBinding) this.activity.getBinding()).firstText.setSelected(false);
    }
}
