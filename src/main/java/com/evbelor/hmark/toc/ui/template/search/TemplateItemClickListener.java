package com.evbelor.hmark.toc.ui.template.search;

import android.view.View;

import com.chad.library.a.a.d_2;
import com.chad.library.a.a.h.a;
import com.evbelor.hmark.toc.adapter.TemplateFunSearchAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

/**
 * Forwards result-item clicks to ViewClickUtil.performClickAction, which receives a
 * TemplateItemClickAction for the clicked position. The fragment and adapter are fixed at
 * construction.
 */
public final class TemplateItemClickListener implements a {
   public final TemplateFunSearchContentFragment fragment;
   public final TemplateFunSearchAdapter adapter;

   public TemplateItemClickListener(TemplateFunSearchContentFragment fragment, TemplateFunSearchAdapter adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
   }

   @Override
   public final void a(d_2 baseAdapter, View view, int position) {
      TemplateFunSearchContentFragment fragment = this.fragment;
      TemplateFunSearchAdapter adapter = this.adapter;
      g.t.c.k_2.f(fragment, "this$0");
      g.t.c.k_2.f(adapter, "$this_apply");
      g.t.c.k_2.f(baseAdapter, "$noName_0");
      g.t.c.k_2.f(view, "view");
      ViewClickUtil.performClickAction(view, 0L, new TemplateItemClickAction(fragment, adapter, position), 1);
   }
}
