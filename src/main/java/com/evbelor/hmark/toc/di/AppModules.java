package com.evbelor.hmark.toc.di;

import HPRTAndroidSDK.BindingAdapters;
import java.util.List;

/**
 * Gathers the five definition modules into one list. The order is view model, service, local data,
 * repository, then upload.
 */
public final class AppModules {

    // 视图模型
    private static final l.a.c.i.a viewModelModule = BindingAdapters.viewModel$default(false, ViewModelModule.instance, 1);

    // 数据仓库
    private static final l.a.c.i.a serviceModule = BindingAdapters.viewModel$default(false, ServiceModule.instance, 1);

    // 本地存储
    private static final l.a.c.i.a localDataModule = BindingAdapters.viewModel$default(false, LocalDataModule.instance, 1);

    // 网络模块
    private static final l.a.c.i.a repositoryModule = BindingAdapters.viewModel$default(false, RepositoryModule.instance, 1);

    // 上传模块
    private static final l.a.c.i.a uploadModule = BindingAdapters.viewModel$default(false, UploadModule.instance, 1);

    // 全部模块
    private static final List<l.a.c.i.a> modules = g.o.g_2.I(g.o.g_2.I(g.o.g_2.I(viewModelModule.e(serviceModule), localDataModule), repositoryModule), uploadModule);

    /**
     * Returns the same list instance each time. It is built once, when the class is initialised.
     */
    public static final List<l.a.c.i.a> getModules() {
        return modules;
    }

}
