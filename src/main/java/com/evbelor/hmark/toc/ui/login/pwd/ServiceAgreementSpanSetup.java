/*
 * Runs when the service agreement span is tapped. It registers a single-click handler on the whole
 * policy text view, and that handler's action opens the agreement page through
 * ServiceAgreementPageOpener.
 */
package com.evbelor.hmark.toc.ui.login.pwd;

import com.evbelor.hmark.toc.binding.LoginPwdBinding;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServiceAgreementSpanSetup extends Lambda implements Function0 {
   final LoginPwdBinding binding;
   final PwdLoginActivity activity;

   ServiceAgreementSpanSetup(LoginPwdBinding binding, PwdLoginActivity activity) {
      super(0);
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      ViewClickUtil.singleClick(this.binding.policyText, 0L, new ServiceAgreementPageOpener(this.activity), 1);
      return Unit.INSTANCE;
   }
}
