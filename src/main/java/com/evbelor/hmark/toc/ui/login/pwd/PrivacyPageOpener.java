/*
 * Opens the privacy policy in the in-app web screen. It reads the localized privacy title from the
 * activity's resources and passes it, with the first help article URL, to
 * PwdLoginActivity.openWeb. PrivacySpanSetup installs it as a click action on the policy text.
 */
package com.evbelor.hmark.toc.ui.login.pwd;

import com.evbelor.hmark.toc.app.HelpArticles;
import com.evbelor.hmark.toc.intl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PrivacyPageOpener extends Lambda implements Function0 {
   final PwdLoginActivity activity;

   PrivacyPageOpener(PwdLoginActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      PwdLoginActivity activity = this.activity;
      String title = activity.getString(R.string.policy_privacy_without);
      Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.policy_privacy_without)");
      PwdLoginActivity.openWeb(activity, title, HelpArticles.INSTANCE.getFirstArticleUrl());
      return Unit.INSTANCE;
   }
}
