/*
 * Koin factory lambda that returns a new FeedbackPathsProviderImpl on every call and reads nothing
 * from the scope or parameters. CoreModule registers it as the definition for
 * FeedbackPathsProviderImpl.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.nav.FeedbackPathsProviderImpl;

final class SettingsPresenterProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final SettingsPresenterProvider INSTANCE = new SettingsPresenterProvider();

   SettingsPresenterProvider() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) argument;
      // A null scope or holder throws here, before anything is built.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
      return new FeedbackPathsProviderImpl();
   }
}
