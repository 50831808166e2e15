package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.PrinterRepository;
import com.evbelor.hmark.toc.ui.search.ConnectViewModel;

/**
 * Koin view-model lambda that builds a new ConnectViewModel from the PrinterRepository in the
 * scope. It reads nothing from its parameter holder.
 */
final class SearchListViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final SearchListViewModelProvider INSTANCE = new SearchListViewModelProvider();

   SearchListViewModelProvider() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) argument;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
      // The unqualified lookup takes the default PrinterRepository definition and fails if none is
      // registered, in which case no view model is built.
      return new ConnectViewModel((PrinterRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrinterRepository.class), null, null));
   }
}
