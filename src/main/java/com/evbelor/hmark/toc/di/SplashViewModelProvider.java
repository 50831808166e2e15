/*
 * Koin view-model lambda that resolves the user, printer and resource repositories from the scope
 * and builds a new SplashViewModel from them on each call. It never reads its parameter holder.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.PrinterRepository;
import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.repository.UserRepository;
import com.evbelor.hmark.toc.ui.splash.SplashViewModel;

final class SplashViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final SplashViewModelProvider INSTANCE = new SplashViewModelProvider();

   SplashViewModelProvider() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) argument;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
      // Each lookup uses no qualifier and no parameters and fails if its type has no definition.
      // UserRepository comes from TocRepositoryProvider's constructor chain, so it is resolved
      // first, and a failure there stops before the printer lookup.
      UserRepository userRepository = (UserRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
      PrinterRepository printerRepository = (PrinterRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrinterRepository.class), null, null);
      // The argument order follows SplashViewModel's constructor: the user repository, then the
      // printer repository, then the resource repository.
      return new SplashViewModel(userRepository, printerRepository,
            (ResourceRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResourceRepository.class), null, null));
   }
}
