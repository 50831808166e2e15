/*
 * Opens the service agreement in the app's web route, titled with the service agreement string and
 * loading the second help article URL. It is invoked from the click handler that the service
 * agreement span installs on the agreement text view.
 */
package com.evbelor.hmark.toc.ui.register;

import com.evbelor.hmark.toc.app.HelpArticles;
import com.evbelor.hmark.toc.intl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ServiceAgreementClickAction extends Lambda implements Function0 {
    final RegisterActivity activity;

    @Override
    public Object invoke() {
        RegisterActivity activity1 = activity;
        String serviceAgreement = activity1.getString(R.string.policy_service_agreement_without);
        Intrinsics.checkNotNullExpressionValue(serviceAgreement, "getString(R.string.polic…ervice_agreement_without)");
        RegisterActivity.openWeb(activity1, serviceAgreement, HelpArticles.INSTANCE.getSecondArticleUrl());
        return Unit.INSTANCE;
    }

    ServiceAgreementClickAction(RegisterActivity activity) {
        super(0);
        this.activity = activity;
    }
}
