/*
 * Opens the service agreement page, titled with the policy_service_agreement_without string and
 * pointing at HelpArticles' second article URL. dialog.getString needs the fragment to still be
 * attached to a context.
 */
package com.evbelor.hmark.toc.widget;

import com.evbelor.hmark.toc.app.HelpArticles;
import com.evbelor.hmark.toc.intl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PolicyServiceAgreementOpener extends Lambda<Unit> implements Function0<Unit> {
    final PolicyAgreementDialog dialog;

    @Override
    public Unit invoke() {
        PolicyAgreementDialog.openWebPage(dialog, dialog.getString(R.string.policy_service_agreement_without), HelpArticles.INSTANCE.getSecondArticleUrl());
        return Unit.INSTANCE;
    }

    PolicyServiceAgreementOpener(PolicyAgreementDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
