/*
 * Koin factory lambda that returns a new SeriesSelectRouterImpl on every call and reads nothing
 * from the scope or parameters. CoreModule registers it as the definition for
 * SeriesSelectRouterImpl.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.nav.SeriesSelectRouterImpl;

final class ConfigPresenterProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final ConfigPresenterProvider INSTANCE = new ConfigPresenterProvider();

   ConfigPresenterProvider() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) argument;
      // A null scope or holder throws here, before anything is built.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
      return new SeriesSelectRouterImpl();
   }
}
