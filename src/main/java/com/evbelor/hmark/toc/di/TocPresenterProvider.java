package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.nav.StartupHandlerImpl;

/**
 * Koin factory lambda that returns a new StartupHandlerImpl on every call and reads nothing from
 * the scope or parameters. CoreModule registers it as the definition for StartupHandlerImpl.
 */
final class TocPresenterProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final TocPresenterProvider INSTANCE = new TocPresenterProvider();

   TocPresenterProvider() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) argument;
      // A null scope or holder throws here.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
      return new StartupHandlerImpl();
   }
}
