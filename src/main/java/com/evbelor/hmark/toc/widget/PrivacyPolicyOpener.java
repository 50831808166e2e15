/*
 * Opens the privacy policy page through PolicyAgreementDialog.openWebPage, titled with the
 * policy_privacy_without string and pointing at HelpArticles' first article URL.
 */
package com.evbelor.hmark.toc.widget;

import com.evbelor.hmark.toc.app.HelpArticles;
import com.evbelor.hmark.toc.intl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrivacyPolicyOpener extends Lambda<Unit> implements Function0<Unit> {
    final PolicyAgreementDialog dialog;

    @Override
    public Unit invoke() {
        PolicyAgreementDialog.openWebPage(dialog, dialog.getString(R.string.policy_privacy_without), HelpArticles.INSTANCE.getFirstArticleUrl());
        return Unit.INSTANCE;
    }

    PrivacyPolicyOpener(PolicyAgreementDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
