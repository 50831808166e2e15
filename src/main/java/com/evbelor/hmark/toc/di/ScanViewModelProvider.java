package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.repository.UserRepository;
import com.evbelor.hmark.toc.ui.scan.ScanCodeViewModel;

/**
 * Koin view-model lambda that builds a new ScanCodeViewModel from the UserRepository and
 * ResourceRepository in the scope. It never reads its parameter holder.
 */
final class ScanViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final ScanViewModelProvider INSTANCE = new ScanViewModelProvider();

   ScanViewModelProvider() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) argument;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
      // TocRepositoryProvider builds UserRepository values from AtlasApi, BusinessApi and UserDao.
      // Resolving UserRepository can therefore reach the network stack, and it fails if any of
      // those types is missing.
      UserRepository userRepository = (UserRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
      // ResourceRepository is resolved after UserRepository and passed as the second constructor
      // argument.
      return new ScanCodeViewModel(userRepository, (ResourceRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResourceRepository.class), null, null));
   }
}
