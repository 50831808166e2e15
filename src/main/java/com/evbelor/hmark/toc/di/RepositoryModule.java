/*
 * Registers the network bindings on a Koin Module in two phases. First, the two interceptor types
 * and the HTTP logging interceptor are saved as factories. Then OkHttpClient and three API
 * interface types are saved as singletons. The blocks reuse the locals scopeQualifier,
 * beanDefinition and key, so each block overwrites all of them before it saves. Singleton blocks
 * also put their SingleInstanceFactory on the eager list when the module is flagged
 * created-at-start. Every entry lives in the root scope, unnamed, with no secondary types.
 */
package com.evbelor.hmark.toc.di;

import HPRTAndroidSDK.BindingAdapters;
import com.evbelor.hmark.toc.network.api.AtlasApi;
import com.evbelor.hmark.toc.network.api.BusinessApi;
import com.evbelor.hmark.toc.network.api.FileDownloadApi;
import com.evbelor.hmark.toc.network.interceptor.HeaderInterceptor;
import com.evbelor.hmark.toc.network.interceptor.LoginInvalidInterceptor;

// 网络请求
final class RepositoryModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance that AppModules passes to BindingAdapters.viewModel$default.
     */
    public static final RepositoryModule instance = new RepositoryModule();

    RepositoryModule() {
        // Arity 1 matches the single Module argument that invoke receives.
        super(1);
    }

    /**
     * Registers three types with kind Factory through saveMapping with a new FactoryInstanceFactory. It then registers four types
     * with kind Singleton through SingleInstanceFactory and module.saveMapping. The argument must be an Module, or
     * the cast throws.
     */
    @Override
    public Object invoke(Object o) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) o;
        // Null gets through the cast, so this is where a null module is rejected, with
        // $this$module named in the error.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        // InterceptorProvider is the definition for LoginInvalidInterceptor, paired by position in
        // the BeanDefinition below.
        InterceptorProvider provider = InterceptorProvider.INSTANCE;
        org.koin.core.registry.ScopeRegistry.Companion rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.StringQualifier scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory covers only the first three entries; from the OkHttpClient entry on, single is
        // passed instead.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // An empty secondary list means each type resolves only under its own class.
        kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginInvalidInterceptor.class), null, provider, kind, secondaryTypes);
        // The key comes from the primary type, no qualifier and the same scope qualifier the
        // definition holds.
        String key = BindingAdapters.keyOf(beanDefinition.getPrimaryType(), null, scopeQualifier);
        // 注册工厂定义
        module.saveMapping(key, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition), false);

        // CacheProvider is the definition paired with HeaderInterceptor.
        CacheProvider provider2 = CacheProvider.INSTANCE;
        // All shared locals must be reassigned here; otherwise the LoginInvalidInterceptor
        // definition and key would be saved again, and with override off that duplicate key is
        // rejected.
        scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        beanDefinition = new org.koin.core.definition.BeanDefinition(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HeaderInterceptor.class), null, provider2, kind, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.getPrimaryType(), null, scopeQualifier);
        module.saveMapping(key, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition), false);

        // LoggingInterceptorProvider supplies HttpLoggingInterceptor.
        LoggingInterceptorProvider provider3 = LoggingInterceptorProvider.INSTANCE;
        scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind Factory means each lookup gets a new HttpLoggingInterceptor from
        // LoggingInterceptorProvider.
        beanDefinition = new org.koin.core.definition.BeanDefinition(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(okhttp3.logging.HttpLoggingInterceptor.class), null, provider3, kind, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.getPrimaryType(), null, scopeQualifier);
        module.saveMapping(key, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition), false);

        // From here on the kind is Singleton. Each key is built from a separate ScopeRegistry.Companion.getRootScopeQualifier()
        // call rather than from scopeQualifier.
        RetrofitClientProvider provider4 = RetrofitClientProvider.INSTANCE;
        org.koin.core.definition.Kind single = org.koin.core.definition.Kind.Singleton;
        scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // RetrofitClientProvider supplies OkHttpClient.
        beanDefinition = new org.koin.core.definition.BeanDefinition(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, provider4, single, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier());
        // SingleInstanceFactory keeps one OkHttpClient, so everything that resolves it shares the
        // same client.
        org.koin.core.instance.SingleInstanceFactory factory = new org.koin.core.instance.SingleInstanceFactory(beanDefinition);
        module.saveMapping(key, factory, false);
        // The wrapper is appended to module.getEagerInstances() only when module.get_createdAtStart() is true. The three Factory
        // entries above take no such step in this method.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }

        // ApiServiceBProvider is the definition paired with BusinessApi.
        ApiServiceBProvider provider5 = ApiServiceBProvider.INSTANCE;
        scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        beanDefinition = new org.koin.core.definition.BeanDefinition(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BusinessApi.class), null, provider5, single, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier());
        // factory is reassigned per block; the OkHttpClient wrapper stays saved under its own key
        // and, if added, on the eager list.
        factory = new org.koin.core.instance.SingleInstanceFactory(beanDefinition);
        module.saveMapping(key, factory, false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }

        // ApiServiceAProvider is the definition paired with AtlasApi.
        ApiServiceAProvider provider6 = ApiServiceAProvider.INSTANCE;
        scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        beanDefinition = new org.koin.core.definition.BeanDefinition(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AtlasApi.class), null, provider6, single, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier());
        factory = new org.koin.core.instance.SingleInstanceFactory(beanDefinition);
        module.saveMapping(key, factory, false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }

        // ApiServiceDefinition is paired with FileDownloadApi, the last singleton in this module.
        ApiServiceDefinition provider7 = ApiServiceDefinition.INSTANCE;
        scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        beanDefinition = new org.koin.core.definition.BeanDefinition(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FileDownloadApi.class), null, provider7, single, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier());
        factory = new org.koin.core.instance.SingleInstanceFactory(beanDefinition);
        // Override is off, so a second FileDownloadApi mapping under the same key in this module
        // is rejected rather than replacing this one.
        module.saveMapping(key, factory, false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }

        // The result carries no data; the effect is the seven mappings saved on module.
        return kotlin.Unit.INSTANCE;
    }
}
