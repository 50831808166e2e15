package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.network.interceptor.LoginInvalidInterceptor;

/**
 * Returns a new LoginInvalidInterceptor on every call. RetrofitClientProvider looks it up by this
 * class.
 */
final class InterceptorProvider extends g.t.c.l_2 implements g.t.b.p_2 {
   public static final InterceptorProvider INSTANCE = new InterceptorProvider();

   InterceptorProvider() {
      super(2);
   }

   @Override
   public Object c(Object receiver, Object argument) {
      l.a.c.m.a scope = (l.a.c.m.a) receiver;
      l.a.c.j.a params = (l.a.c.j.a) argument;
      g.t.c.k_2.f(scope, "$this$factory");
      g.t.c.k_2.f(params, "it");
      return new LoginInvalidInterceptor();
   }
}
