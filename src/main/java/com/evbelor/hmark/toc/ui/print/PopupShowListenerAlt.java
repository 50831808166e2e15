/*
 * Same as PopupShowListener: when the popup starts showing, the preview's first text view is set
 * selected until a dismiss listener clears it.
 */
package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.binding.DetailPageBinding;

import razerdp.basepopup.BasePopupWindow;

public final class PopupShowListenerAlt implements BasePopupWindow.OnPopupWindowShowListener {
    public final PrintPreviewActivity activity;

    public PopupShowListenerAlt(PrintPreviewActivity printPreviewActivity) {
        activity = printPreviewActivity;
    }

    @Override
    public final void onShowing() {
        ((DetailPageBinding) activity.getBinding()).firstText.setSelected(true);
    }
}
