package com.evbelor.hmark.toc.ui.edit.attr.code;

import com.evbelor.complexeditor.item.QrCodeElement;

/**
 * Used for the double-click edit. It sets the content on the current element when there is one,
 * and unlike ElementTextCallback it does not dismiss the popup.
 */
final class ElementEditCallback extends g.t.c.l_2 implements g.t.b.l_2 {

    final QrCodeFragment qrFragment;

    @Override
    public Object e(Object obj) {
        String text = (String) obj;
        g.t.c.k_2.f(text, "it");
        QrCodeElement element = QrCodeFragment.getElement(this.qrFragment);
        if (element != null) {
            element.setContent(text);
        }
        return g.m_2.a;
    }

    ElementEditCallback(QrCodeFragment qrCodeFragment) {
        super(1);
        this.qrFragment = qrCodeFragment;
    }
}
