/*
 * Opens the privacy policy in the app's web route. The page is titled with the privacy policy
 * string and loads the first help article URL.
 */
package com.evbelor.hmark.toc.ui.register;

import com.evbelor.hmark.toc.app.HelpArticles;
import com.evbelor.hmark.toc.intl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PrivacyPolicyClickAction extends Lambda implements Function0 {
    final RegisterActivity activity;

    @Override
    public Object invoke() {
        RegisterActivity activity1 = activity;
        String privacyPolicy = activity1.getString(R.string.policy_privacy_without);
        Intrinsics.checkNotNullExpressionValue(privacyPolicy, "getString(R.string.policy_privacy_without)");
        // Invoked from the click handler that the privacy link span installs on the agreement text
        // view.
        RegisterActivity.openWeb(activity1, privacyPolicy, HelpArticles.INSTANCE.getFirstArticleUrl());
        return Unit.INSTANCE;
    }

    PrivacyPolicyClickAction(RegisterActivity activity) {
        super(0);
        this.activity = activity;
    }
}
