/*
 * Koin definition lambda that assembles one OkHttpClient. It first hands a fresh builder to the
 * ProgressManager and RetrofitUrlManager singletons, then adds three interceptors resolved from
 * the scope, fixed timeouts and a direct connection, and returns the built client. Each call
 * produces a new client, and the interceptors come from whatever definitions the scope holds for
 * those three types.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.network.interceptor.HeaderInterceptor;
import com.evbelor.hmark.toc.network.interceptor.LoginInvalidInterceptor;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Builds the OkHttpClient that both API providers resolve from the scope.
 */
final class RetrofitClientProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final RetrofitClientProvider INSTANCE = new RetrofitClientProvider();

   RetrofitClientProvider() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) argument;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
      // Both managers are process-wide singletons, so every client built here is wired to the same
      // manager instances.
      RetrofitUrlManager urlManager = RetrofitUrlManager.getInstance();
      me.jessyan.progressmanager.ProgressManager builderDecorator = me.jessyan.progressmanager.ProgressManager.getInstance();
      okhttp3.OkHttpClient.Builder baseBuilder = new okhttp3.OkHttpClient.Builder();
      // ProgressManager's return value is not used, so its with() call works only through its
      // effect on baseBuilder.
      builderDecorator.with(baseBuilder);
      // RetrofitUrlManager's with() is applied to the same builder, and what it returns is
      // configured from here on. Both manager calls come before the interceptors added below, so
      // anything they attach sits earlier in the list.
      okhttp3.OkHttpClient.Builder clientBuilder = urlManager.with(baseBuilder);
      // Interceptors are added in a fixed order: HeaderInterceptor, then HttpLoggingInterceptor, then
      // LoginInvalidInterceptor.
      clientBuilder.addInterceptor((okhttp3.Interceptor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HeaderInterceptor.class), null, null));
      // The logging interceptor is looked up by the concrete HttpLoggingInterceptor class, so a
      // definition must exist under exactly that type.
      clientBuilder.addInterceptor((okhttp3.Interceptor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(okhttp3.logging.HttpLoggingInterceptor.class), null, null));
      clientBuilder.addInterceptor((okhttp3.Interceptor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginInvalidInterceptor.class), null, null));
      // The timeouts are 10 seconds to connect and 30 seconds each for writing and reading.
      TimeUnit unit = TimeUnit.SECONDS;
      clientBuilder.connectTimeout(10L, unit);
      clientBuilder.writeTimeout(30L, unit);
      clientBuilder.readTimeout(30L, unit);
      // Proxy.NO_PROXY makes every request connect directly and ignore any system proxy settings.
      clientBuilder.proxy(Proxy.NO_PROXY);
      // Building through the OkHttpClient constructor copies the builder's settings, so later
      // changes to clientBuilder do not affect this client.
      return new okhttp3.OkHttpClient(clientBuilder);
   }
}
