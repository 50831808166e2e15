/*
 * Item-click listener for a TemplateFunSearchAdapter owned by a TemplateFunSearchContentFragment.
 * On each click it checks its captured fragment and adapter, and the click arguments, for null. It
 * then hands a TemplateFunClickAction for the clicked position to ViewClickUtil.singleClick, which
 * decides whether the action runs.
 */
package com.evbelor.hmark.toc.ui.template.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbelor.hmark.toc.adapter.TemplateFunSearchAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

public final class TemplateItemClickListener implements OnItemClickListener {
   public final TemplateFunSearchContentFragment fragment;
   public final TemplateFunSearchAdapter adapter;

   public TemplateItemClickListener(TemplateFunSearchContentFragment fragment, TemplateFunSearchAdapter adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
      TemplateFunSearchContentFragment fragment = this.fragment;
      TemplateFunSearchAdapter adapter = this.adapter;
      // Each check throws if its value is null, before any action is built; baseAdapter is only
      // checked here.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "$this_apply");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseAdapter, "$noName_0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      // The position is passed on unchanged, so the action reads the adapter at that index when it
      // runs.
      ViewClickUtil.singleClick(view, 0L, new TemplateFunClickAction(fragment, adapter, position), 1);
   }
}
