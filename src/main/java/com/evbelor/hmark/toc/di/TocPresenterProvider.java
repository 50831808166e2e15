package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.nav.StartupHandlerImpl;

/**
 * Returns a new StartupHandlerImpl per call. CoreModule binds it to StartupHandler as a Factory
 * definition.
 */
final class TocPresenterProvider extends g.t.c.l_2 implements g.t.b.p_2 {
   public static final TocPresenterProvider INSTANCE = new TocPresenterProvider();

   TocPresenterProvider() {
      super(2);
   }

   @Override
   public Object c(Object receiver, Object argument) {
      l.a.c.m.a scope = (l.a.c.m.a) receiver;
      l.a.c.j.a params = (l.a.c.j.a) argument;
      g.t.c.k_2.f(scope, "$this$factory");
      g.t.c.k_2.f(params, "it");
      return new StartupHandlerImpl();
   }
}
