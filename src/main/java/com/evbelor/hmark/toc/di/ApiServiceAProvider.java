package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.network.RetrofitFactory;
import com.evbelor.hmark.toc.network.api.AtlasApi;

/**
 * Creates the AtlasApi through RetrofitFactory with an OkHttpClient resolved from the scope, which is the
 * type RetrofitClientProvider returns. UserRepository takes this AtlasApi as its first argument.
 */
final class ApiServiceAProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final ApiServiceAProvider INSTANCE = new ApiServiceAProvider();

   ApiServiceAProvider() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) argument;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
      return (AtlasApi) RetrofitFactory.create(AtlasApi.class, (okhttp3.OkHttpClient) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, null));
   }
}
