/*
 * Binds repository types to their provider objects on a Koin Module, all as singletons in the root
 * scope. invoke runs a fixed series of blocks. In each block, a provider and a repository class go
 * into a BeanDefinition, and BindingAdapters.keyOf derives a key from that class. A
 * SingleInstanceFactory then wraps the definition, and saveMapping stores it with override off.
 * Because every block uses the Singleton kind, each repository is created once on first lookup and
 * then shared; none here is a Factory.
 */
package com.evbelor.hmark.toc.di;

import HPRTAndroidSDK.BindingAdapters;
import com.evbelor.hmark.toc.repository.DownloadRepository;
import com.evbelor.hmark.toc.repository.PrinterRepository;
import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.repository.TemplateProcessRepository;
import com.evbelor.hmark.toc.repository.UploadRepository;
import com.evbelor.hmark.toc.repository.UserRepository;

// 数据仓库
final class ServiceModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Single instance that AppModules hands to BindingAdapters.viewModel$default.
     */
    public static final ServiceModule instance = new ServiceModule();

    ServiceModule() {
        // Arity 1 for the one Module argument invoke takes.
        super(1);
    }

    /**
     * Registers six repositories, all with kind Singleton. Each one goes through the same steps:
     * wrap, register with module.saveMapping, then a conditional append. The argument must be an Module,
     * or the cast throws.
     */
    @Override
    public Object invoke(Object o) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) o;
        // Casting null succeeds, so this check is what turns a null module away.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        // DeviceInfoRepositoryDefinition is the definition for TemplateProcessRepository; in this
        // method, providers match types by position, not by name.
        DeviceInfoRepositoryDefinition provider = DeviceInfoRepositoryDefinition.INSTANCE;
        // One Singleton value serves every block in this method.
        org.koin.core.definition.Kind single = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.StringQualifier scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // Empty secondary types: each repository is found only under its own class, not through a
        // supertype.
        kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TemplateProcessRepository.class), null, provider, single, secondaryTypes);
        // The key uses the primary type and a separate getRootScopeQualifier call, not the
        // scopeQualifier local.
        String key = BindingAdapters.keyOf(beanDefinition.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier());
        // SingleInstanceFactory creates the repository on first lookup and returns that cached
        // object afterwards.
        org.koin.core.instance.SingleInstanceFactory factory = new org.koin.core.instance.SingleInstanceFactory(beanDefinition);
        // The false override flag makes a second TemplateProcessRepository mapping in this module
        // fail instead of replacing this one.
        module.saveMapping(key, factory, false);
        // The wrapper is appended to module.getEagerInstances() only when module.get_createdAtStart() is true. Every block below
        // repeats this check.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }

        UploadRepositoryDefinition provider2 = UploadRepositoryDefinition.INSTANCE;
        // scopeQualifier, beanDefinition, key and factory are reused across entries. Each block
        // must reassign all four before calling module.saveMapping, or it registers the previous entry's
        // values again.
        scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // UploadRepositoryDefinition supplies UploadRepository.
        beanDefinition = new org.koin.core.definition.BeanDefinition(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UploadRepository.class), null, provider2, single, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier());
        factory = new org.koin.core.instance.SingleInstanceFactory(beanDefinition);
        module.saveMapping(key, factory, false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }

        PrintRepositoryDefinition provider3 = PrintRepositoryDefinition.INSTANCE;
        scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // PrintRepositoryDefinition supplies DownloadRepository.
        beanDefinition = new org.koin.core.definition.BeanDefinition(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DownloadRepository.class), null, provider3, single, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier());
        factory = new org.koin.core.instance.SingleInstanceFactory(beanDefinition);
        module.saveMapping(key, factory, false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }

        ManageRepositoryDefinition provider4 = ManageRepositoryDefinition.INSTANCE;
        scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // ManageRepositoryDefinition supplies PrinterRepository.
        beanDefinition = new org.koin.core.definition.BeanDefinition(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrinterRepository.class), null, provider4, single, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier());
        factory = new org.koin.core.instance.SingleInstanceFactory(beanDefinition);
        module.saveMapping(key, factory, false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }

        DeviceCacheRepositoryDefinition provider5 = DeviceCacheRepositoryDefinition.INSTANCE;
        scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // DeviceCacheRepositoryDefinition supplies ResourceRepository.
        beanDefinition = new org.koin.core.definition.BeanDefinition(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResourceRepository.class), null, provider5, single, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier());
        factory = new org.koin.core.instance.SingleInstanceFactory(beanDefinition);
        module.saveMapping(key, factory, false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }

        TocRepositoryProvider provider6 = TocRepositoryProvider.INSTANCE;
        scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // TocRepositoryProvider supplies UserRepository; this is the last registration.
        beanDefinition = new org.koin.core.definition.BeanDefinition(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserRepository.class), null, provider6, single, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier());
        factory = new org.koin.core.instance.SingleInstanceFactory(beanDefinition);
        module.saveMapping(key, factory, false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }

        // The effect is six mappings and, when the module is created at start, six eager entries;
        // the two counts move together because every block checks the same flag.
        return kotlin.Unit.INSTANCE;
    }
}
