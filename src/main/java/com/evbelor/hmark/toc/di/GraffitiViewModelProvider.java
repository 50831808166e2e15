package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.ui.graffiti.GraffitiViewModel;

/**
 * Creates a GraffitiViewModel with no dependencies. The scope and parameters are not used to build
 * it.
 */
final class GraffitiViewModelProvider extends g.t.c.l_2 implements g.t.b.p_2 {
   public static final GraffitiViewModelProvider INSTANCE = new GraffitiViewModelProvider();

   GraffitiViewModelProvider() {
      super(2);
   }

   @Override
   public Object c(Object receiver, Object argument) {
      l.a.c.m.a scope = (l.a.c.m.a) receiver;
      l.a.c.j.a params = (l.a.c.j.a) argument;
      g.t.c.k_2.f(scope, "$this$viewModel");
      g.t.c.k_2.f(params, "it");
      return new GraffitiViewModel();
   }
}
