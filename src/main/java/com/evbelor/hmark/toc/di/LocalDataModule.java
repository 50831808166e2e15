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
     * The single shared instance. AppModules passes it to BindingAdapters.viewModel$default to
     * build the local data module.
     */
    public static final LocalDataModule instance = new LocalDataModule();

    LocalDataModule() {
        super(1);
    }

    /**
     * Registers seven Dao types with kind Factory, then AppDatabase with kind Singleton. The
     * argument must be an l.a.c.i.a, or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        // The provider's class name does not decide the bound type. DaoCDefinition supplies
        // TemplateSearchHistoryDao, so find a provider by the class it is paired with here.
        DaoCDefinition provider = DaoCDefinition.INSTANCE;
        org.koin.core.registry.ScopeRegistry.Companion rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.StringQualifier scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // One secondaryTypes value and one kind value are shared by all seven Dao definitions.
        // Changing either here changes them all.
        kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TemplateSearchHistoryDao.class), null, provider, kind, secondaryTypes);
        // For Factory entries, the key uses the same scopeQualifier that was passed into the
        // definition.
        String key = BindingAdapters.keyOf(beanDefinition.c(), null, scopeQualifier);
        // 注册工厂定义
        f.b.a.a.a.E(beanDefinition, module, key, false);
        // Each Dao entry gets its own l.a.c.l.b_2.a() result, and that one result is used for both
        // the definition and its key.
        DaoADefinition provider2 = DaoADefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier2 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition(scopeQualifier2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FontDao.class), null, provider2, kind, secondaryTypes);
        String key2 = BindingAdapters.keyOf(beanDefinition2.c(), null, scopeQualifier2);
        f.b.a.a.a.E(beanDefinition2, module, key2, false);
        // DaoDDefinition supplies StickDao and DaoYDefinition supplies BubbleDao. The letters do
        // not follow any order of the bound types.
        DaoDDefinition provider3 = DaoDDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier3 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition(scopeQualifier3, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StickDao.class), null, provider3, kind, secondaryTypes);
        String key3 = BindingAdapters.keyOf(beanDefinition3.c(), null, scopeQualifier3);
        f.b.a.a.a.E(beanDefinition3, module, key3, false);
        DaoYDefinition provider4 = DaoYDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier4 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition4 = new org.koin.core.definition.BeanDefinition(scopeQualifier4, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BubbleDao.class), null, provider4, kind, secondaryTypes);
        String key4 = BindingAdapters.keyOf(beanDefinition4.c(), null, scopeQualifier4);
        f.b.a.a.a.E(beanDefinition4, module, key4, false);
        DaoEDefinition provider5 = DaoEDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier5 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition5 = new org.koin.core.definition.BeanDefinition(scopeQualifier5, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserDao.class), null, provider5, kind, secondaryTypes);
        String key5 = BindingAdapters.keyOf(beanDefinition5.c(), null, scopeQualifier5);
        f.b.a.a.a.E(beanDefinition5, module, key5, false);
        // DaoBDefinition supplies PrinterDao and DaoZDefinition supplies ConsumablesDao.
        DaoBDefinition provider6 = DaoBDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier6 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition6 = new org.koin.core.definition.BeanDefinition(scopeQualifier6, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrinterDao.class), null, provider6, kind, secondaryTypes);
        String key6 = BindingAdapters.keyOf(beanDefinition6.c(), null, scopeQualifier6);
        f.b.a.a.a.E(beanDefinition6, module, key6, false);
        DaoZDefinition provider7 = DaoZDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier7 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition7 = new org.koin.core.definition.BeanDefinition(scopeQualifier7, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConsumablesDao.class), null, provider7, kind, secondaryTypes);
        String key7 = BindingAdapters.keyOf(beanDefinition7.c(), null, scopeQualifier7);
        f.b.a.a.a.E(beanDefinition7, module, key7, false);
        // AppDatabase is the only Singleton in this module. Unlike the Dao entries, it is wrapped
        // in l.a.c.g.e_2 and handed to module.f directly.
        DatabaseDefinition provider8 = DatabaseDefinition.INSTANCE;
        org.koin.core.definition.Kind single = org.koin.core.definition.Kind.Singleton;
        org.koin.core.qualifier.StringQualifier scopeQualifier8 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition8 = new org.koin.core.definition.BeanDefinition(scopeQualifier8, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppDatabase.class), null, provider8, single, secondaryTypes);
        // This key is built from a separate l.a.c.l.b_2.a() call, not from scopeQualifier8.
        String key8 = BindingAdapters.keyOf(beanDefinition8.c(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier());
        l.a.c.kotlin.LazyThreadSafetyMode factory8 = new l.a.c.kotlin.LazyThreadSafetyMode(beanDefinition8);
        module.f(key8, factory8, false);
        // The same wrapper is also appended to module.b(), but only when module.a() is true.
        if (module.a()) {
            module.b().add(factory8);
        }
        // Every module method here returns g.m_2.a.
        return kotlin.Unit.INSTANCE;
    }
}
