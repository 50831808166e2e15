/*
 * Zero-argument action that opens the privacy policy web page for the held AboutActivity through
 * its static openPrivacyPolicy helper.
 */
package com.evbelor.hmark.toc.ui.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrivacyPolicyAction extends Lambda implements Function0 {
    final AboutActivity activity;

    PrivacyPolicyAction(AboutActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AboutActivity.openPrivacyPolicy(this.activity);
        return Unit.INSTANCE;
    }
}
