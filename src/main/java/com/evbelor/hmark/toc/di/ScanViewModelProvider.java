package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.repository.UserRepository;
import com.evbelor.hmark.toc.ui.scan.ScanCodeViewModel;

/**
 * Creates a ScanCodeViewModel from UserRepository and ResourceRepository, both resolved by class.
 */
final class ScanViewModelProvider extends g.t.c.l_2 implements g.t.b.p_2 {
   public static final ScanViewModelProvider INSTANCE = new ScanViewModelProvider();

   ScanViewModelProvider() {
      super(2);
   }

   @Override
   public Object c(Object receiver, Object argument) {
      l.a.c.m.a scope = (l.a.c.m.a) receiver;
      l.a.c.j.a params = (l.a.c.j.a) argument;
      g.t.c.k_2.f(scope, "$this$viewModel");
      g.t.c.k_2.f(params, "it");
      UserRepository userRepository = (UserRepository) scope.e(g.t.c.x.b(UserRepository.class), null, null);
      // UserRepository is resolved first and must stay the first constructor argument.
      return new ScanCodeViewModel(userRepository, (ResourceRepository) scope.e(g.t.c.x.b(ResourceRepository.class), null, null));
   }
}
