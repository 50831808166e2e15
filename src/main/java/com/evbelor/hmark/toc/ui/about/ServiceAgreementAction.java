package com.evbelor.hmark.toc.ui.about;

import g.m_2;
import g.t.b.a;
import g.t.c.l_2;

/**
 * Opens the service agreement. ServiceAgreementLinkAction hands it to checkSingleClick.
 */
final class ServiceAgreementAction extends l_2 implements a {
    final AboutActivity activity;

    ServiceAgreementAction(AboutActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object p() {
        AboutActivity.openServiceAgreement(this.activity);
        return m_2.a;
    }
}
