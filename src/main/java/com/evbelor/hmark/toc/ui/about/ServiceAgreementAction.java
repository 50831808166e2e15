/*
 * Zero-argument action that opens the service agreement web page for the held AboutActivity
 * through its static openServiceAgreement helper.
 */
package com.evbelor.hmark.toc.ui.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServiceAgreementAction extends Lambda implements Function0 {
    final AboutActivity activity;

    ServiceAgreementAction(AboutActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AboutActivity.openServiceAgreement(this.activity);
        return Unit.INSTANCE;
    }
}
