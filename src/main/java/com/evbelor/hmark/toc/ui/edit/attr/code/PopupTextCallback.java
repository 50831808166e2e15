package com.evbelor.hmark.toc.ui.edit.attr.code;

/**
 * Sends the typed text to EditViewModel.addText instead of editing the selected element. The popup
 * is always dismissed afterwards.
 */
final class PopupTextCallback extends g.t.c.l_2 implements g.t.b.l_2 {

    final QrCodeFragment qrFragment;

    @Override
    public Object e(Object obj) {
        String text = (String) obj;
        g.t.c.k_2.f(text, "it");
        QrCodeFragment.getFragmentViewModel(this.qrFragment).addText(text);
        QrCodeFragment.getPopup(this.qrFragment).dismiss();
        return g.m_2.a;
    }

    PopupTextCallback(QrCodeFragment qrCodeFragment) {
        super(1);
        this.qrFragment = qrCodeFragment;
    }
}
