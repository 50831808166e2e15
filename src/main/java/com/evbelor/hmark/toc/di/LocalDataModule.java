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
final class LocalDataModule extends g.t.c.l_2 implements g.t.b.l_2 {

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
    public Object e(Object o) {
        l.a.c.i.a module = (l.a.c.i.a) o;
        g.t.c.k_2.f(module, "$this$module");
        // The provider's class name does not decide the bound type. DaoCDefinition supplies
        // TemplateSearchHistoryDao, so find a provider by the class it is paired with here.
        DaoCDefinition provider = DaoCDefinition.INSTANCE;
        l.a.c.l.b_2 rootScopeQualifier = l.a.c.l.b_2.a_4;
        l.a.c.k.b_2 scopeQualifier = l.a.c.l.b_2.a();
        l.a.c.e.c_2 kind = l.a.c.e.c_2.Factory;
        // One secondaryTypes value and one kind value are shared by all seven Dao definitions.
        // Changing either here changes them all.
        g.o.l_2 secondaryTypes = g.o.l_2.a_4;
        l.a.c.e.a beanDefinition = new l.a.c.e.a(scopeQualifier, g.t.c.x.b(TemplateSearchHistoryDao.class), null, provider, kind, secondaryTypes);
        // For Factory entries, the key uses the same scopeQualifier that was passed into the
        // definition.
        String key = BindingAdapters.keyOf(beanDefinition.c(), null, scopeQualifier);
        // 注册工厂定义
        f.b.a.a.a.E(beanDefinition, module, key, false);
        // Each Dao entry gets its own l.a.c.l.b_2.a() result, and that one result is used for both
        // the definition and its key.
        DaoADefinition provider2 = DaoADefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier2 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition2 = new l.a.c.e.a(scopeQualifier2, g.t.c.x.b(FontDao.class), null, provider2, kind, secondaryTypes);
        String key2 = BindingAdapters.keyOf(beanDefinition2.c(), null, scopeQualifier2);
        f.b.a.a.a.E(beanDefinition2, module, key2, false);
        // DaoDDefinition supplies StickDao and DaoYDefinition supplies BubbleDao. The letters do
        // not follow any order of the bound types.
        DaoDDefinition provider3 = DaoDDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier3 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition3 = new l.a.c.e.a(scopeQualifier3, g.t.c.x.b(StickDao.class), null, provider3, kind, secondaryTypes);
        String key3 = BindingAdapters.keyOf(beanDefinition3.c(), null, scopeQualifier3);
        f.b.a.a.a.E(beanDefinition3, module, key3, false);
        DaoYDefinition provider4 = DaoYDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier4 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition4 = new l.a.c.e.a(scopeQualifier4, g.t.c.x.b(BubbleDao.class), null, provider4, kind, secondaryTypes);
        String key4 = BindingAdapters.keyOf(beanDefinition4.c(), null, scopeQualifier4);
        f.b.a.a.a.E(beanDefinition4, module, key4, false);
        DaoEDefinition provider5 = DaoEDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier5 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition5 = new l.a.c.e.a(scopeQualifier5, g.t.c.x.b(UserDao.class), null, provider5, kind, secondaryTypes);
        String key5 = BindingAdapters.keyOf(beanDefinition5.c(), null, scopeQualifier5);
        f.b.a.a.a.E(beanDefinition5, module, key5, false);
        // DaoBDefinition supplies PrinterDao and DaoZDefinition supplies ConsumablesDao.
        DaoBDefinition provider6 = DaoBDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier6 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition6 = new l.a.c.e.a(scopeQualifier6, g.t.c.x.b(PrinterDao.class), null, provider6, kind, secondaryTypes);
        String key6 = BindingAdapters.keyOf(beanDefinition6.c(), null, scopeQualifier6);
        f.b.a.a.a.E(beanDefinition6, module, key6, false);
        DaoZDefinition provider7 = DaoZDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier7 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition7 = new l.a.c.e.a(scopeQualifier7, g.t.c.x.b(ConsumablesDao.class), null, provider7, kind, secondaryTypes);
        String key7 = BindingAdapters.keyOf(beanDefinition7.c(), null, scopeQualifier7);
        f.b.a.a.a.E(beanDefinition7, module, key7, false);
        // AppDatabase is the only Singleton in this module. Unlike the Dao entries, it is wrapped
        // in l.a.c.g.e_2 and handed to module.f directly.
        DatabaseDefinition provider8 = DatabaseDefinition.INSTANCE;
        l.a.c.e.c_2 single = l.a.c.e.c_2.Singleton;
        l.a.c.k.b_2 scopeQualifier8 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition8 = new l.a.c.e.a(scopeQualifier8, g.t.c.x.b(AppDatabase.class), null, provider8, single, secondaryTypes);
        // This key is built from a separate l.a.c.l.b_2.a() call, not from scopeQualifier8.
        String key8 = BindingAdapters.keyOf(beanDefinition8.c(), null, l.a.c.l.b_2.a());
        l.a.c.g.e_2 factory8 = new l.a.c.g.e_2(beanDefinition8);
        module.f(key8, factory8, false);
        // The same wrapper is also appended to module.b(), but only when module.a() is true.
        if (module.a()) {
            module.b().add(factory8);
        }
        // Every module method here returns g.m_2.a.
        return g.m_2.a;
    }
}
