package com.evbelor.hmark.toc.ui.edit.attr.code;

/**
 * Sends the typed text to EditViewModel.addQrcode instead of editing the selected element. The popup
 * is always dismissed afterwards.
 */
final class PopupTextCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    final QrCodeFragment qrFragment;

    @Override
    public Object invoke(Object obj) {
        String text = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
        QrCodeFragment.getFragmentViewModel(this.qrFragment).addQrcode(text);
        QrCodeFragment.getPopup(this.qrFragment).dismiss();
        return kotlin.Unit.INSTANCE;
    }

    PopupTextCallback(QrCodeFragment qrCodeFragment) {
        super(1);
        this.qrFragment = qrCodeFragment;
    }
}
