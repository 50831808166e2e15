package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.network.RetrofitFactory;
import com.evbelor.hmark.toc.network.api.AtlasApi;

/**
 * Creates the AtlasApi through RetrofitFactory with a j.d0 resolved from the scope, which is the
 * type RetrofitClientProvider returns. UserRepository takes this AtlasApi as its first argument.
 */
final class ApiServiceAProvider extends g.t.c.l_2 implements g.t.b.p_2 {
   public static final ApiServiceAProvider INSTANCE = new ApiServiceAProvider();

   ApiServiceAProvider() {
      super(2);
   }

   @Override
   public Object c(Object receiver, Object argument) {
      l.a.c.m.a scope = (l.a.c.m.a) receiver;
      l.a.c.j.a params = (l.a.c.j.a) argument;
      g.t.c.k_2.f(scope, "$this$single");
      g.t.c.k_2.f(params, "it");
      return (AtlasApi) RetrofitFactory.create(AtlasApi.class, (j.d0) scope.e(g.t.c.x.b(j.d0.class), null, null));
   }
}
