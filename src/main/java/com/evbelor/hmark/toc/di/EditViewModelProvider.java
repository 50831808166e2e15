package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.DownloadRepository;
import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.repository.TemplateProcessRepository;
import com.evbelor.hmark.toc.ui.edit.EditViewModel;

/**
 * Creates an EditViewModel from three repositories, each resolved from the scope by class.
 */
final class EditViewModelProvider extends g.t.c.l_2 implements g.t.b.p_2 {
   public static final EditViewModelProvider INSTANCE = new EditViewModelProvider();

   EditViewModelProvider() {
      super(2);
   }

   @Override
   public Object c(Object receiver, Object argument) {
      l.a.c.m.a scope = (l.a.c.m.a) receiver;
      l.a.c.j.a params = (l.a.c.j.a) argument;
      g.t.c.k_2.f(scope, "$this$viewModel");
      g.t.c.k_2.f(params, "it");
      DownloadRepository downloadRepository = (DownloadRepository) scope.e(g.t.c.x.b(DownloadRepository.class), null, null);
      ResourceRepository resourceRepository = (ResourceRepository) scope.e(g.t.c.x.b(ResourceRepository.class), null, null);
      // Constructor order is download, resource, then template process repository. The third
      // lookup runs last because Java evaluates arguments left to right.
      return new EditViewModel(downloadRepository, resourceRepository,
            (TemplateProcessRepository) scope.e(g.t.c.x.b(TemplateProcessRepository.class), null, null));
   }
}
