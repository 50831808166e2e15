/*
 * Writes the popup text into the QR element that QrCodeFragment holds, skipping the write when
 * none is held, and then always dismisses the popup; QrCodeFragment uses it when the content row
 * is tapped.
 */
package com.evbelor.hmark.toc.ui.edit.attr.code;

import com.evbelor.complexeditor.item.QrCodeElement;

final class ElementTextCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    final QrCodeFragment qrFragment;

    @Override
    public Object invoke(Object obj) {
        String text = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
        QrCodeElement element = QrCodeFragment.getElement(this.qrFragment);
        if (element != null) {
            element.setContent(text);
        }
        QrCodeFragment.getPopup(this.qrFragment).dismiss();
        return kotlin.Unit.INSTANCE;
    }

    ElementTextCallback(QrCodeFragment qrCodeFragment) {
        super(1);
        this.qrFragment = qrCodeFragment;
    }
}
