/*
 * Opens the service agreement in the in-app web screen through PwdLoginActivity.openWeb. The page
 * is titled with the localized agreement name and points at the second help article URL.
 * ServiceAgreementSpanSetup makes it the policy text's click action.
 */
package com.evbelor.hmark.toc.ui.login.pwd;

import com.evbelor.hmark.toc.app.HelpArticles;
import com.evbelor.hmark.toc.intl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ServiceAgreementPageOpener extends Lambda implements Function0 {
   final PwdLoginActivity activity;

   ServiceAgreementPageOpener(PwdLoginActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      PwdLoginActivity activity = this.activity;
      String title = activity.getString(R.string.policy_service_agreement_without);
      Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.polic…ervice_agreement_without)");
      PwdLoginActivity.openWeb(activity, title, HelpArticles.INSTANCE.getSecondArticleUrl());
      return Unit.INSTANCE;
   }
}
