package com.evbelor.hmark.toc.di;

import HPRTAndroidSDK.BindingAdapters;
import com.evbelor.hmark.toc.network.api.AtlasApi;
import com.evbelor.hmark.toc.network.api.BusinessApi;
import com.evbelor.hmark.toc.network.api.FileDownloadApi;
import com.evbelor.hmark.toc.network.interceptor.HeaderInterceptor;
import com.evbelor.hmark.toc.network.interceptor.LoginInvalidInterceptor;

// 网络请求
final class RepositoryModule extends g.t.c.l_2 implements g.t.b.l_2 {

    /**
     * The single shared instance. AppModules passes it to BindingAdapters.viewModel$default and
     * places the result fourth in the list.
     */
    public static final RepositoryModule instance = new RepositoryModule();

    RepositoryModule() {
        super(1);
    }

    /**
     * Registers three types with kind Factory through f.b.a.a.a.E. It then registers four types
     * with kind Singleton through l.a.c.g.e_2 and module.f. The argument must be an l.a.c.i.a, or
     * the cast throws.
     */
    @Override
    public Object e(Object o) {
        l.a.c.i.a module = (l.a.c.i.a) o;
        g.t.c.k_2.f(module, "$this$module");
        // InterceptorProvider supplies LoginInvalidInterceptor.
        InterceptorProvider provider = InterceptorProvider.INSTANCE;
        l.a.c.l.b_2 rootScopeQualifier = l.a.c.l.b_2.a_4;
        l.a.c.k.b_2 scopeQualifier = l.a.c.l.b_2.a();
        l.a.c.e.c_2 kind = l.a.c.e.c_2.Factory;
        g.o.l_2 secondaryTypes = g.o.l_2.a_4;
        l.a.c.e.a beanDefinition = new l.a.c.e.a(scopeQualifier, g.t.c.x.b(LoginInvalidInterceptor.class), null, provider, kind, secondaryTypes);
        // For Factory entries, the key uses the same scopeQualifier that was passed into the
        // definition.
        String key = BindingAdapters.keyOf(beanDefinition.c(), null, scopeQualifier);
        // 注册工厂定义
        f.b.a.a.a.E(beanDefinition, module, key, false);

        // CacheProvider supplies HeaderInterceptor. The provider name says nothing about the bound
        // type.
        CacheProvider provider2 = CacheProvider.INSTANCE;
        // scopeQualifier, beanDefinition and key are reused. Each block must reassign all three
        // before registering.
        scopeQualifier = l.a.c.l.b_2.a();
        beanDefinition = new l.a.c.e.a(scopeQualifier, g.t.c.x.b(HeaderInterceptor.class), null, provider2, kind, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.c(), null, scopeQualifier);
        f.b.a.a.a.E(beanDefinition, module, key, false);

        // LoggingInterceptorProvider supplies j.o0.a.
        LoggingInterceptorProvider provider3 = LoggingInterceptorProvider.INSTANCE;
        scopeQualifier = l.a.c.l.b_2.a();
        beanDefinition = new l.a.c.e.a(scopeQualifier, g.t.c.x.b(j.o0.a.class), null, provider3, kind, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.c(), null, scopeQualifier);
        f.b.a.a.a.E(beanDefinition, module, key, false);

        // From here on the kind is Singleton. Each key is built from a separate l.a.c.l.b_2.a()
        // call rather than from scopeQualifier.
        RetrofitClientProvider provider4 = RetrofitClientProvider.INSTANCE;
        l.a.c.e.c_2 single = l.a.c.e.c_2.Singleton;
        scopeQualifier = l.a.c.l.b_2.a();
        // RetrofitClientProvider supplies j.d0.
        beanDefinition = new l.a.c.e.a(scopeQualifier, g.t.c.x.b(j.d0.class), null, provider4, single, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.c(), null, l.a.c.l.b_2.a());
        l.a.c.g.e_2 factory = new l.a.c.g.e_2(beanDefinition);
        module.f(key, factory, false);
        // The wrapper is appended to module.b() only when module.a() is true. The three Factory
        // entries above take no such step in this method.
        if (module.a()) {
            module.b().add(factory);
        }

        // ApiServiceBProvider supplies BusinessApi.
        ApiServiceBProvider provider5 = ApiServiceBProvider.INSTANCE;
        scopeQualifier = l.a.c.l.b_2.a();
        beanDefinition = new l.a.c.e.a(scopeQualifier, g.t.c.x.b(BusinessApi.class), null, provider5, single, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.c(), null, l.a.c.l.b_2.a());
        factory = new l.a.c.g.e_2(beanDefinition);
        module.f(key, factory, false);
        if (module.a()) {
            module.b().add(factory);
        }

        // ApiServiceAProvider supplies AtlasApi.
        ApiServiceAProvider provider6 = ApiServiceAProvider.INSTANCE;
        scopeQualifier = l.a.c.l.b_2.a();
        beanDefinition = new l.a.c.e.a(scopeQualifier, g.t.c.x.b(AtlasApi.class), null, provider6, single, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.c(), null, l.a.c.l.b_2.a());
        factory = new l.a.c.g.e_2(beanDefinition);
        module.f(key, factory, false);
        if (module.a()) {
            module.b().add(factory);
        }

        // ApiServiceDefinition supplies FileDownloadApi.
        ApiServiceDefinition provider7 = ApiServiceDefinition.INSTANCE;
        scopeQualifier = l.a.c.l.b_2.a();
        beanDefinition = new l.a.c.e.a(scopeQualifier, g.t.c.x.b(FileDownloadApi.class), null, provider7, single, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.c(), null, l.a.c.l.b_2.a());
        factory = new l.a.c.g.e_2(beanDefinition);
        module.f(key, factory, false);
        if (module.a()) {
            module.b().add(factory);
        }

        return g.m_2.a;
    }
}
