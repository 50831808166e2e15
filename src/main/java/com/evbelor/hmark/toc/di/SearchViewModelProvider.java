package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.PrinterRepository;
import com.evbelor.hmark.toc.ui.search.SearchPrinterViewModel;

/**
 * Creates a SearchPrinterViewModel on each call from the PrinterRepository resolved by class. The
 * parameters are not used to build it.
 */
final class SearchViewModelProvider extends g.t.c.l_2 implements g.t.b.p_2 {
   public static final SearchViewModelProvider INSTANCE = new SearchViewModelProvider();

   SearchViewModelProvider() {
      super(2);
   }

   @Override
   public Object c(Object receiver, Object argument) {
      l.a.c.m.a scope = (l.a.c.m.a) receiver;
      l.a.c.j.a params = (l.a.c.j.a) argument;
      g.t.c.k_2.f(scope, "$this$viewModel");
      g.t.c.k_2.f(params, "it");
      return new SearchPrinterViewModel((PrinterRepository) scope.e(g.t.c.x.b(PrinterRepository.class), null, null));
   }
}
