/*
 * Takes the text returned by the input popup and writes it into the QR element that QrCodeFragment
 * currently holds, doing nothing when no element is held; unlike ElementTextCallback, it does not
 * dismiss the popup.
 */
package com.evbelor.hmark.toc.ui.edit.attr.code;

import com.evbelor.complexeditor.item.QrCodeElement;

final class ElementEditCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    final QrCodeFragment qrFragment;

    @Override
    public Object invoke(Object obj) {
        String text = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
        QrCodeElement element = QrCodeFragment.getElement(this.qrFragment);
        if (element != null) {
            element.setContent(text);
        }
        return kotlin.Unit.INSTANCE;
    }

    ElementEditCallback(QrCodeFragment qrCodeFragment) {
        super(1);
        this.qrFragment = qrCodeFragment;
    }
}
