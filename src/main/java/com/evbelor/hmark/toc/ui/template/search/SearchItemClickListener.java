/*
 * Item-click listener for a TemplateSearchHistoryAdapter owned by a TemplateFunSearchFragment. On
 * each click it checks its captured fragment and adapter, and the click arguments, for null. It
 * then hands a SearchHistoryClickAction for the clicked position to ViewClickUtil.singleClick,
 * which decides whether the action runs.
 */
package com.evbelor.hmark.toc.ui.template.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbelor.hmark.toc.adapter.TemplateSearchHistoryAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

public final class SearchItemClickListener implements OnItemClickListener {
   public final TemplateFunSearchFragment fragment;
   public final TemplateSearchHistoryAdapter adapter;

   public SearchItemClickListener(TemplateFunSearchFragment fragment, TemplateSearchHistoryAdapter adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
      TemplateFunSearchFragment fragment = this.fragment;
      TemplateSearchHistoryAdapter adapter = this.adapter;
      // Each check throws if its value is null, before any action is built; baseAdapter is only
      // checked here.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "$this_apply");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseAdapter, "$noName_0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      // The position is passed on unchanged, so the action reads the adapter at that index when it
      // runs.
      ViewClickUtil.singleClick(view, 0L, new SearchHistoryClickAction(fragment, adapter, position), 1);
   }
}
