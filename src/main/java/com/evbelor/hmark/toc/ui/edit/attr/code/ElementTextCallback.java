package com.evbelor.hmark.toc.ui.edit.attr.code;

import com.evbelor.complexeditor.item.QrCodeElement;

/**
 * Writes popup text into the current QR element. If there is no element the text is dropped, but
 * the popup is always dismissed.
 */
final class ElementTextCallback extends g.t.c.l_2 implements g.t.b.l_2 {

    final QrCodeFragment qrFragment;

    @Override
    public Object e(Object obj) {
        String text = (String) obj;
        g.t.c.k_2.f(text, "it");
        QrCodeElement element = QrCodeFragment.getElement(this.qrFragment);
        if (element != null) {
            element.setContent(text);
        }
        QrCodeFragment.getPopup(this.qrFragment).dismiss();
        return g.m_2.a;
    }

    ElementTextCallback(QrCodeFragment qrCodeFragment) {
        super(1);
        this.qrFragment = qrCodeFragment;
    }
}
