package com.evbelor.hmark.toc.ui.template.search;

import android.view.View;

import com.chad.library.a.a.d_2;
import com.chad.library.a.a.h.a;
import com.evbelor.hmark.toc.adapter.TemplateSearchHistoryAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

/**
 * Forwards history-item clicks to ViewClickUtil.performClickAction, which receives a
 * HistoryItemClickAction for the clicked position. The fragment and adapter are fixed at
 * construction.
 */
public final class SearchItemClickListener implements a {
   public final TemplateFunSearchFragment fragment;
   public final TemplateSearchHistoryAdapter adapter;

   public SearchItemClickListener(TemplateFunSearchFragment fragment, TemplateSearchHistoryAdapter adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
   }

   @Override
   public final void a(d_2 baseAdapter, View view, int position) {
      TemplateFunSearchFragment fragment = this.fragment;
      TemplateSearchHistoryAdapter adapter = this.adapter;
      g.t.c.k_2.f(fragment, "this$0");
      g.t.c.k_2.f(adapter, "$this_apply");
      g.t.c.k_2.f(baseAdapter, "$noName_0");
      g.t.c.k_2.f(view, "view");
      ViewClickUtil.performClickAction(view, 0L, new HistoryItemClickAction(fragment, adapter, position), 1);
   }
}
