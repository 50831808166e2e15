package com.evbelor.hmark.toc.di;

final class LoggingInterceptorProvider extends g.t.c.l_2 implements g.t.b.p_2 {
   public static final LoggingInterceptorProvider INSTANCE = new LoggingInterceptorProvider();

   LoggingInterceptorProvider() {
      super(2);
   }

   @Override
   public Object c(Object receiver, Object argument) {
      l.a.c.m.a scope = (l.a.c.m.a) receiver;
      l.a.c.j.a params = (l.a.c.j.a) argument;
      g.t.c.k_2.f(scope, "$this$factory");
      g.t.c.k_2.f(params, "it");
      j.o0.a loggingInterceptor = new j.o0.a(null, 1);
      // The level is set to NONE on each new instance. RetrofitClientProvider resolves it by
      // j.o0.a as its second interceptor.
      loggingInterceptor.b(j.o0.a.a_2.NONE);
      return loggingInterceptor;
   }
}
