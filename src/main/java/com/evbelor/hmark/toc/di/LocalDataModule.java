/*
 * Declares the database bindings as a one-argument function over a Koin Module. invoke casts its
 * argument and saves one mapping per Dao type as a factory, then one for AppDatabase as a
 * singleton, and returns Unit. Every entry is built the same way: a BeanDefinition in the root
 * scope with no qualifier and no secondary types, a key from BindingAdapters.keyOf over its
 * primary type, and a saveMapping call with overriding disallowed. Factory entries give a new Dao
 * on each lookup, while the database wrapper keeps one instance. The shared instance is what
 * AppModules passes to BindingAdapters.viewModel$default.
 */
package com.evbelor.hmark.toc.di;

import HPRTAndroidSDK.BindingAdapters;
import com.evbelor.hmark.toc.model.local.AppDatabase;
import com.evbelor.hmark.toc.model.local.BubbleDao;
import com.evbelor.hmark.toc.model.local.ConsumablesDao;
import com.evbelor.hmark.toc.model.local.FontDao;
import com.evbelor.hmark.toc.model.local.PrinterDao;
import com.evbelor.hmark.toc.model.local.StickDao;
import com.evbelor.hmark.toc.model.local.TemplateSearchHistoryDao;
import com.evbelor.hmark.toc.model.local.UserDao;

// 本地数据库
final class LocalDataModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * The one instance AppModules hands to BindingAdapters.viewModel$default; the class keeps no
     * state of its own.
     */
    public static final LocalDataModule instance = new LocalDataModule();

    LocalDataModule() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument, the Module it
        // casts.
        super(1);
    }

    /**
     * Registers seven Dao types with kind Factory, then AppDatabase with kind Singleton. The
     * argument must be an Module, or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) o;
        // Casting null to Module succeeds in Java, so this check is what rejects a null module,
        // naming the Kotlin receiver $this$module in the error.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        // The provider's class name does not decide the bound type. BookmarkDaoDefinition supplies
        // TemplateSearchHistoryDao, so find a provider by the class it is paired with here.
        BookmarkDaoDefinition provider = BookmarkDaoDefinition.INSTANCE;
        org.koin.core.registry.ScopeRegistry.Companion rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion;
        // The root scope qualifier puts the entry in Koin's root scope rather than in a named
        // scope.
        org.koin.core.qualifier.StringQualifier scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // Reused by every Dao block below; only the AppDatabase block switches to Singleton.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // An empty secondary-type list binds each definition only under its primary type, so it
        // cannot be looked up through a supertype or interface.
        kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
        // Arguments in order: scope qualifier, primary type, null qualifier (unnamed), provider as
        // the definition, kind, secondary types.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TemplateSearchHistoryDao.class), null, provider, kind, secondaryTypes);
        // Built from the same primary type, null qualifier and scope qualifier that the definition
        // declares, so the key and the definition describe the same binding.
        String key = BindingAdapters.keyOf(beanDefinition.getPrimaryType(), null, scopeQualifier);
        // 注册工厂定义
        module.saveMapping(key, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition), false);
        // Each Dao entry gets its own ScopeRegistry.Companion.getRootScopeQualifier() result, and that one result is used for both
        // the definition and its key.
        FileDaoDefinition provider2 = FileDaoDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier2 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // FontDao is bound to FileDaoDefinition, the provider taken on the line above.
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition(scopeQualifier2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FontDao.class), null, provider2, kind, secondaryTypes);
        String key2 = BindingAdapters.keyOf(beanDefinition2.getPrimaryType(), null, scopeQualifier2);
        // With the override flag false, a second FontDao mapping under the same key in this module
        // is rejected rather than replacing this one.
        module.saveMapping(key2, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition2), false);
        // SettingsDaoDefinition supplies StickDao and TocDaoDefinition supplies BubbleDao.
        SettingsDaoDefinition provider3 = SettingsDaoDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier3 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition(scopeQualifier3, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StickDao.class), null, provider3, kind, secondaryTypes);
        String key3 = BindingAdapters.keyOf(beanDefinition3.getPrimaryType(), null, scopeQualifier3);
        module.saveMapping(key3, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition3), false);
        TocDaoDefinition provider4 = TocDaoDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier4 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition4 = new org.koin.core.definition.BeanDefinition(scopeQualifier4, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BubbleDao.class), null, provider4, kind, secondaryTypes);
        String key4 = BindingAdapters.keyOf(beanDefinition4.getPrimaryType(), null, scopeQualifier4);
        module.saveMapping(key4, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition4), false);
        UserDaoDefinition provider5 = UserDaoDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier5 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // UserDao comes from UserDaoDefinition, and this block follows the same five steps as the
        // ones before it.
        org.koin.core.definition.BeanDefinition beanDefinition5 = new org.koin.core.definition.BeanDefinition(scopeQualifier5, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserDao.class), null, provider5, kind, secondaryTypes);
        String key5 = BindingAdapters.keyOf(beanDefinition5.getPrimaryType(), null, scopeQualifier5);
        module.saveMapping(key5, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition5), false);
        PrinterDaoDefinition provider6 = PrinterDaoDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier6 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // PrinterDao is bound to PrinterDaoDefinition.
        org.koin.core.definition.BeanDefinition beanDefinition6 = new org.koin.core.definition.BeanDefinition(scopeQualifier6, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrinterDao.class), null, provider6, kind, secondaryTypes);
        String key6 = BindingAdapters.keyOf(beanDefinition6.getPrimaryType(), null, scopeQualifier6);
        module.saveMapping(key6, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition6), false);
        ConsumablesDaoDefinition provider7 = ConsumablesDaoDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier7 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // ConsumablesDao is the last Factory entry; a Dao added after this block must still pass
        // kind, not single.
        org.koin.core.definition.BeanDefinition beanDefinition7 = new org.koin.core.definition.BeanDefinition(scopeQualifier7, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConsumablesDao.class), null, provider7, kind, secondaryTypes);
        String key7 = BindingAdapters.keyOf(beanDefinition7.getPrimaryType(), null, scopeQualifier7);
        module.saveMapping(key7, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition7), false);
        // AppDatabase is the only Singleton in this module. Unlike the Dao entries, it is wrapped
        // in SingleInstanceFactory and handed to module.saveMapping directly.
        DatabaseDefinition provider8 = DatabaseDefinition.INSTANCE;
        // Singleton kind makes Koin keep one AppDatabase once it is first created, instead of
        // building one per lookup.
        org.koin.core.definition.Kind single = org.koin.core.definition.Kind.Singleton;
        org.koin.core.qualifier.StringQualifier scopeQualifier8 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // Same argument order as the Dao definitions; only the kind differs.
        org.koin.core.definition.BeanDefinition beanDefinition8 = new org.koin.core.definition.BeanDefinition(scopeQualifier8, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppDatabase.class), null, provider8, single, secondaryTypes);
        // This key is built from a separate ScopeRegistry.Companion.getRootScopeQualifier() call, not from scopeQualifier8.
        String key8 = BindingAdapters.keyOf(beanDefinition8.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier());
        // SingleInstanceFactory holds the created database, so every lookup after the first
        // returns the same object.
        org.koin.core.instance.SingleInstanceFactory factory8 = new org.koin.core.instance.SingleInstanceFactory(beanDefinition8);
        module.saveMapping(key8, factory8, false);
        // The same wrapper is also appended to module.getEagerInstances(), but only when module.get_createdAtStart() is true.
        if (module.get_createdAtStart()) {
            // Factories on the eager list are created when Koin starts rather than on first
            // lookup; none of the Dao factories is added here.
            module.getEagerInstances().add(factory8);
        }
        // Every module method here returns Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
