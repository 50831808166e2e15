package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.network.api.AtlasApi;
import com.evbelor.hmark.toc.network.api.BusinessApi;
import com.evbelor.hmark.toc.repository.UserRepository;
import com.evbelor.hmark.toc.model.local.UserDao;

/**
 * Koin definition lambda that builds a UserRepository from the scope's AtlasApi, BusinessApi and
 * UserDao. ApiServiceAProvider and ApiServiceBProvider build those two API types through
 * RetrofitFactory, over the OkHttpClient that RetrofitClientProvider assembles.
 */
final class TocRepositoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final TocRepositoryProvider INSTANCE = new TocRepositoryProvider();

   TocRepositoryProvider() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) argument;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
      // The lookups run in constructor order: AtlasApi first, then BusinessApi, then UserDao. Each
      // lookup is unqualified and fails if its type has no definition.
      AtlasApi atlasApi = (AtlasApi) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AtlasApi.class), null, null);
      BusinessApi businessApi = (BusinessApi) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BusinessApi.class), null, null);
      // UserDao is resolved last and passed as the third argument.
      return new UserRepository(atlasApi, businessApi, (UserDao) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserDao.class), null, null));
   }
}
