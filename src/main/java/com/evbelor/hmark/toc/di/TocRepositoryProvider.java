package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.network.api.AtlasApi;
import com.evbelor.hmark.toc.network.api.BusinessApi;
import com.evbelor.hmark.toc.repository.UserRepository;
import com.evbelor.hmark.toc.model.local.UserDao;

/**
 * Builds a UserRepository from three dependencies, each looked up in the scope by class with both
 * other lookup arguments null.
 */
final class TocRepositoryProvider extends g.t.c.l_2 implements g.t.b.p_2 {
   public static final TocRepositoryProvider INSTANCE = new TocRepositoryProvider();

   TocRepositoryProvider() {
      super(2);
   }

   @Override
   public Object c(Object receiver, Object argument) {
      l.a.c.m.a scope = (l.a.c.m.a) receiver;
      l.a.c.j.a params = (l.a.c.j.a) argument;
      g.t.c.k_2.f(scope, "$this$single");
      g.t.c.k_2.f(params, "it");
      AtlasApi atlasApi = (AtlasApi) scope.e(g.t.c.x.b(AtlasApi.class), null, null);
      BusinessApi businessApi = (BusinessApi) scope.e(g.t.c.x.b(BusinessApi.class), null, null);
      // Arguments must stay in the order AtlasApi, BusinessApi, UserDao to match the constructor.
      return new UserRepository(atlasApi, businessApi, (UserDao) scope.e(g.t.c.x.b(UserDao.class), null, null));
   }
}
