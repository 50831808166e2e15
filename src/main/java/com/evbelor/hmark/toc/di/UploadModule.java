package com.evbelor.hmark.toc.di;

import HPRTAndroidSDK.BindingAdapters;
import com.qiniu.android.storage.UploadManager;

// 上传管理
final class UploadModule extends g.t.c.l_2 implements g.t.b.l_2 {

    /**
     * The single shared instance. AppModules passes it to BindingAdapters.viewModel$default to
     * build the upload module.
     */
    public static final UploadModule instance = new UploadModule();

    UploadModule() {
        super(1);
    }

    /**
     * Binds only UploadManager, with kind Singleton. The argument must be an l.a.c.i.a, or the
     * cast throws.
     */
    @Override
    public Object e(Object o) {
        l.a.c.i.a module = (l.a.c.i.a) o;
        g.t.c.k_2.f(module, "$this$module");
        UploadManagerDefinition provider = UploadManagerDefinition.INSTANCE;
        l.a.c.e.c_2 single = l.a.c.e.c_2.Singleton;
        l.a.c.l.b_2 rootScopeQualifier = l.a.c.l.b_2.a_4;
        l.a.c.k.b_2 scopeQualifier = l.a.c.l.b_2.a();
        g.o.l_2 secondaryTypes = g.o.l_2.a_4;
        l.a.c.e.a beanDefinition = new l.a.c.e.a(scopeQualifier, g.t.c.x.b(UploadManager.class), null, provider, single, secondaryTypes);
        String key = BindingAdapters.keyOf(beanDefinition.c(), null, l.a.c.l.b_2.a());
        l.a.c.g.e_2 factory = new l.a.c.g.e_2(beanDefinition);
        module.f(key, factory, false);

        // The wrapper is appended to module.b() only when module.a() is true.
        if (module.a()) {
            module.b().add(factory);
        }

        return g.m_2.a;
    }
}
