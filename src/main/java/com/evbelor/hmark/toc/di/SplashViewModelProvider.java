package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.PrinterRepository;
import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.repository.UserRepository;
import com.evbelor.hmark.toc.ui.splash.SplashViewModel;

/**
 * Creates a SplashViewModel from the user, printer and resource repositories, all resolved by
 * class.
 */
final class SplashViewModelProvider extends g.t.c.l_2 implements g.t.b.p_2 {
   public static final SplashViewModelProvider INSTANCE = new SplashViewModelProvider();

   SplashViewModelProvider() {
      super(2);
   }

   @Override
   public Object c(Object receiver, Object argument) {
      l.a.c.m.a scope = (l.a.c.m.a) receiver;
      l.a.c.j.a params = (l.a.c.j.a) argument;
      g.t.c.k_2.f(scope, "$this$viewModel");
      g.t.c.k_2.f(params, "it");
      UserRepository userRepository = (UserRepository) scope.e(g.t.c.x.b(UserRepository.class), null, null);
      PrinterRepository printerRepository = (PrinterRepository) scope.e(g.t.c.x.b(PrinterRepository.class), null, null);
      // Constructor order must stay UserRepository, PrinterRepository, ResourceRepository. The
      // lookups also run in that order.
      return new SplashViewModel(userRepository, printerRepository,
            (ResourceRepository) scope.e(g.t.c.x.b(ResourceRepository.class), null, null));
   }
}
