/*
 * Registers a single binding on a Koin Module: UploadManager, built by UploadManagerDefinition and
 * kept as a singleton in the root scope. invoke follows the same steps as the other singleton
 * modules: definition, key, wrapper, save.
 */
package com.evbelor.hmark.toc.di;

import HPRTAndroidSDK.BindingAdapters;
import com.qiniu.android.storage.UploadManager;

// 上传管理
final class UploadModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Instance passed by AppModules to BindingAdapters.viewModel$default.
     */
    public static final UploadModule instance = new UploadModule();

    UploadModule() {
        // Arity 1 for the Module argument.
        super(1);
    }

    /**
     * Binds only UploadManager, with kind Singleton. The argument must be an Module, or the
     * cast throws.
     */
    @Override
    public Object invoke(Object o) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) o;
        // Null survives the cast, so this check is what rejects a null module.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        UploadManagerDefinition provider = UploadManagerDefinition.INSTANCE;
        org.koin.core.definition.Kind single = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.StringQualifier scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
        // No qualifier and no secondary types, so UploadManager is found only by its own class in
        // the root scope.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UploadManager.class), null, provider, single, secondaryTypes);
        String key = BindingAdapters.keyOf(beanDefinition.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier());
        // One UploadManager is created on first lookup and reused after that.
        org.koin.core.instance.SingleInstanceFactory factory = new org.koin.core.instance.SingleInstanceFactory(beanDefinition);
        // Override is off, so a second UploadManager mapping in this module is rejected.
        module.saveMapping(key, factory, false);

        // The wrapper is appended to module.getEagerInstances() only when module.get_createdAtStart() is true.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }

        return kotlin.Unit.INSTANCE;
    }
}
