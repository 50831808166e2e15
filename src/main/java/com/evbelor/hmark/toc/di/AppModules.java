/*
 * Collects five Koin modules into one list. The lambdas ViewModelModule, ServiceModule,
 * LocalDataModule, RepositoryModule and UploadModule each go to BindingAdapters.viewModel$default
 * with false and 1. Module.plus then starts a two-element list, and each CollectionsKt.plus
 * appends one more module, so the list keeps that order.
 */
package com.evbelor.hmark.toc.di;

import HPRTAndroidSDK.BindingAdapters;
import java.util.List;

public final class AppModules {

    // 视图模型
    private static final org.koin.core.module.Module viewModelModule = BindingAdapters.viewModel$default(false, ViewModelModule.instance, 1);

    // 数据仓库
    private static final org.koin.core.module.Module serviceModule = BindingAdapters.viewModel$default(false, ServiceModule.instance, 1);

    // 本地存储
    private static final org.koin.core.module.Module localDataModule = BindingAdapters.viewModel$default(false, LocalDataModule.instance, 1);

    // 网络模块
    private static final org.koin.core.module.Module repositoryModule = BindingAdapters.viewModel$default(false, RepositoryModule.instance, 1);

    // 上传模块
    private static final org.koin.core.module.Module uploadModule = BindingAdapters.viewModel$default(false, UploadModule.instance, 1);

    // 全部模块
    private static final List<org.koin.core.module.Module> modules = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(viewModelModule.plus(serviceModule), localDataModule), repositoryModule), uploadModule);

    /**
     * Returns the one list built when the class initialises; no new list is made per call.
     */
    public static final List<org.koin.core.module.Module> getModules() {
        return modules;
    }

}
