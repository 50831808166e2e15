package com.evbelor.hmark.toc.ui.about;

import g.m_2;
import g.t.b.a;
import g.t.c.l_2;

/**
 * Opens the privacy policy. PrivacyLinkAction hands it to checkSingleClick.
 */
final class PrivacyPolicyAction extends l_2 implements a {
    final AboutActivity activity;

    PrivacyPolicyAction(AboutActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object p() {
        AboutActivity.openPrivacyPolicy(this.activity);
        return m_2.a;
    }
}
