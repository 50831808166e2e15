/*
 * Koin factory lambda that builds a new OkHttp HttpLoggingInterceptor on each call. It reads
 * nothing from the scope or parameters.
 */
package com.evbelor.hmark.toc.di;

final class LoggingInterceptorProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final LoggingInterceptorProvider INSTANCE = new LoggingInterceptorProvider();

   LoggingInterceptorProvider() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) argument;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
      // The no-argument constructor uses the library's default logger.
      okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
      // The level is set to NONE on each new instance. RetrofitClientProvider resolves it by
      // HttpLoggingInterceptor as its second interceptor.
      loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
      // At level NONE the interceptor forwards each request and response without logging headers
      // or bodies.
      return loggingInterceptor;
   }
}
