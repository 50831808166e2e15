package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.ui.graffiti.GraffitiViewModel;

/**
 * Koin view-model lambda that builds a new GraffitiViewModel on each call. It takes no
 * dependencies and reads nothing from the scope or parameters.
 */
final class GraffitiViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final GraffitiViewModelProvider INSTANCE = new GraffitiViewModelProvider();

   GraffitiViewModelProvider() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) argument;
      // A null scope or holder throws here, before the view model is built.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
      return new GraffitiViewModel();
   }
}
