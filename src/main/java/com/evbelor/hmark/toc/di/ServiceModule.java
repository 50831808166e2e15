package com.evbelor.hmark.toc.di;

import HPRTAndroidSDK.BindingAdapters;
import com.evbelor.hmark.toc.repository.DownloadRepository;
import com.evbelor.hmark.toc.repository.PrinterRepository;
import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.repository.TemplateProcessRepository;
import com.evbelor.hmark.toc.repository.UploadRepository;
import com.evbelor.hmark.toc.repository.UserRepository;

// 数据仓库
final class ServiceModule extends g.t.c.l_2 implements g.t.b.l_2 {

    /**
     * The single shared instance. AppModules passes it to BindingAdapters.viewModel$default and
     * places the result second in the list.
     */
    public static final ServiceModule instance = new ServiceModule();

    ServiceModule() {
        super(1);
    }

    /**
     * Registers six repositories, all with kind Singleton. Each one goes through the same steps:
     * wrap, register with module.f, then a conditional append. The argument must be an l.a.c.i.a,
     * or the cast throws.
     */
    @Override
    public Object e(Object o) {
        l.a.c.i.a module = (l.a.c.i.a) o;
        g.t.c.k_2.f(module, "$this$module");
        // Provider names do not match the bound types. DeviceInfoRepositoryDefinition supplies
        // TemplateProcessRepository.
        DeviceInfoRepositoryDefinition provider = DeviceInfoRepositoryDefinition.INSTANCE;
        l.a.c.e.c_2 single = l.a.c.e.c_2.Singleton;
        l.a.c.l.b_2 rootScopeQualifier = l.a.c.l.b_2.a_4;
        l.a.c.k.b_2 scopeQualifier = l.a.c.l.b_2.a();
        g.o.l_2 secondaryTypes = g.o.l_2.a_4;
        l.a.c.e.a beanDefinition = new l.a.c.e.a(scopeQualifier, g.t.c.x.b(TemplateProcessRepository.class), null, provider, single, secondaryTypes);
        String key = BindingAdapters.keyOf(beanDefinition.c(), null, l.a.c.l.b_2.a());
        l.a.c.g.e_2 factory = new l.a.c.g.e_2(beanDefinition);
        module.f(key, factory, false);
        // The wrapper is appended to module.b() only when module.a() is true. Every block below
        // repeats this check.
        if (module.a()) {
            module.b().add(factory);
        }

        // UploadRepositoryDefinition supplies UploadRepository.
        UploadRepositoryDefinition provider2 = UploadRepositoryDefinition.INSTANCE;
        // scopeQualifier, beanDefinition, key and factory are reused across entries. Each block
        // must reassign all four before calling module.f, or it registers the previous entry's
        // values again.
        scopeQualifier = l.a.c.l.b_2.a();
        beanDefinition = new l.a.c.e.a(scopeQualifier, g.t.c.x.b(UploadRepository.class), null, provider2, single, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.c(), null, l.a.c.l.b_2.a());
        factory = new l.a.c.g.e_2(beanDefinition);
        module.f(key, factory, false);
        if (module.a()) {
            module.b().add(factory);
        }

        // PrintRepositoryDefinition supplies DownloadRepository.
        PrintRepositoryDefinition provider3 = PrintRepositoryDefinition.INSTANCE;
        scopeQualifier = l.a.c.l.b_2.a();
        beanDefinition = new l.a.c.e.a(scopeQualifier, g.t.c.x.b(DownloadRepository.class), null, provider3, single, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.c(), null, l.a.c.l.b_2.a());
        factory = new l.a.c.g.e_2(beanDefinition);
        module.f(key, factory, false);
        if (module.a()) {
            module.b().add(factory);
        }

        // ManageRepositoryDefinition supplies PrinterRepository.
        ManageRepositoryDefinition provider4 = ManageRepositoryDefinition.INSTANCE;
        scopeQualifier = l.a.c.l.b_2.a();
        beanDefinition = new l.a.c.e.a(scopeQualifier, g.t.c.x.b(PrinterRepository.class), null, provider4, single, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.c(), null, l.a.c.l.b_2.a());
        factory = new l.a.c.g.e_2(beanDefinition);
        module.f(key, factory, false);
        if (module.a()) {
            module.b().add(factory);
        }

        // DeviceCacheRepositoryDefinition supplies ResourceRepository.
        DeviceCacheRepositoryDefinition provider5 = DeviceCacheRepositoryDefinition.INSTANCE;
        scopeQualifier = l.a.c.l.b_2.a();
        beanDefinition = new l.a.c.e.a(scopeQualifier, g.t.c.x.b(ResourceRepository.class), null, provider5, single, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.c(), null, l.a.c.l.b_2.a());
        factory = new l.a.c.g.e_2(beanDefinition);
        module.f(key, factory, false);
        if (module.a()) {
            module.b().add(factory);
        }

        // TocRepositoryProvider supplies UserRepository.
        TocRepositoryProvider provider6 = TocRepositoryProvider.INSTANCE;
        scopeQualifier = l.a.c.l.b_2.a();
        beanDefinition = new l.a.c.e.a(scopeQualifier, g.t.c.x.b(UserRepository.class), null, provider6, single, secondaryTypes);
        key = BindingAdapters.keyOf(beanDefinition.c(), null, l.a.c.l.b_2.a());
        factory = new l.a.c.g.e_2(beanDefinition);
        module.f(key, factory, false);
        if (module.a()) {
            module.b().add(factory);
        }

        return g.m_2.a;
    }
}
