/*
 * Koin view-model lambda that resolves the download, resource and template-process repositories
 * from the scope and builds a new EditViewModel from them on each call. It never reads its
 * parameter holder.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.DownloadRepository;
import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.repository.TemplateProcessRepository;
import com.evbelor.hmark.toc.ui.edit.EditViewModel;

final class EditViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final EditViewModelProvider INSTANCE = new EditViewModelProvider();

   EditViewModelProvider() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) argument;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
      // Each lookup uses no qualifier and no parameters, so it takes the default definition for
      // that type and fails if none is registered. If any lookup fails, no EditViewModel is built.
      DownloadRepository downloadRepository = (DownloadRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DownloadRepository.class), null, null);
      ResourceRepository resourceRepository = (ResourceRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResourceRepository.class), null, null);
      // The argument order follows EditViewModel's constructor: the download repository, then the
      // resource repository, then the template-process repository.
      return new EditViewModel(downloadRepository, resourceRepository,
            (TemplateProcessRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TemplateProcessRepository.class), null, null));
   }
}
