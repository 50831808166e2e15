/*
 * Marks the preview's first text view selected while its popup is being shown; a dismiss listener
 * in this package sets it back afterwards.
 */
package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.binding.DetailPageBinding;

import razerdp.basepopup.BasePopupWindow;

public final class PopupShowListener implements BasePopupWindow.OnPopupWindowShowListener {
    public final PrintPreviewActivity activity;

    public PopupShowListener(PrintPreviewActivity printPreviewActivity) {
        activity = printPreviewActivity;
    }

    @Override
    public final void onShowing() {
        ((DetailPageBinding) activity.getBinding()).firstText.setSelected(true);
    }
}
