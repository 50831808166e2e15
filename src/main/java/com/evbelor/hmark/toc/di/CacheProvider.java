/*
 * Koin factory lambda that returns a new HeaderInterceptor on every call and reads nothing from
 * the scope or parameters. RetrofitClientProvider resolves a HeaderInterceptor from the scope when
 * it builds its OkHttpClient.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.network.interceptor.HeaderInterceptor;

final class CacheProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final CacheProvider INSTANCE = new CacheProvider();

   CacheProvider() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) argument;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
      // Nothing comes from the scope, so building it cannot fail on a missing definition.
      return new HeaderInterceptor();
   }
}
