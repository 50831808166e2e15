package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.network.interceptor.HeaderInterceptor;
import com.evbelor.hmark.toc.network.interceptor.LoginInvalidInterceptor;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Builds the j.d0 client that both API providers resolve from the scope.
 */
final class RetrofitClientProvider extends g.t.c.l_2 implements g.t.b.p_2 {
   public static final RetrofitClientProvider INSTANCE = new RetrofitClientProvider();

   RetrofitClientProvider() {
      super(2);
   }

   @Override
   public Object c(Object receiver, Object argument) {
      l.a.c.m.a scope = (l.a.c.m.a) receiver;
      l.a.c.j.a params = (l.a.c.j.a) argument;
      g.t.c.k_2.f(scope, "$this$single");
      g.t.c.k_2.f(params, "it");
      RetrofitUrlManager urlManager = RetrofitUrlManager.getInstance();
      i.a.a.b_2 builderDecorator = i.a.a.b_2.b();
      j.d0.a baseBuilder = new j.d0.a();
      builderDecorator.d(baseBuilder);
      // Interceptors and timeouts are set on the builder returned by the URL manager, not on
      // baseBuilder directly.
      j.d0.a clientBuilder = urlManager.with(baseBuilder);
      // Interceptors are added in a fixed order: HeaderInterceptor, then j.o0.a, then
      // LoginInvalidInterceptor.
      clientBuilder.a((j.z) scope.e(g.t.c.x.b(HeaderInterceptor.class), null, null));
      clientBuilder.a((j.z) scope.e(g.t.c.x.b(j.o0.a.class), null, null));
      clientBuilder.a((j.z) scope.e(g.t.c.x.b(LoginInvalidInterceptor.class), null, null));
      TimeUnit unit = TimeUnit.SECONDS;
      // Sets one 10-second timeout and two 30-second timeouts, all in TimeUnit.SECONDS.
      clientBuilder.c(10L, unit);
      clientBuilder.O(30L, unit);
      clientBuilder.N(30L, unit);
      // Proxy.NO_PROXY asks for direct connections.
      clientBuilder.L(Proxy.NO_PROXY);
      return new j.d0(clientBuilder);
   }
}
