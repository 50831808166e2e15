/*
 * Item click listener for the category list. On a tap it null-checks its captured adapter and
 * activity and the callback arguments, then builds a CategorySelectAction from the adapter, the
 * tapped position and the activity, and hands it to ViewClickUtil.singleClick on the tapped view.
 */
package com.evbelor.hmark.toc.ui.template.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbelor.hmark.toc.adapter.TemplateFunCategoryAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateCategoryClickListener implements OnItemClickListener {
    public final TemplateFunCategoryAdapter adapter;
    public final TemplateFunMainActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        TemplateFunCategoryAdapter adapter = this.adapter;
        TemplateFunMainActivity activity = this.activity;
        // The strings are Kotlin parameter names; any null here throws NullPointerException before
        // the action is built.
        Intrinsics.checkNotNullParameter(adapter, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(baseAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        ViewClickUtil.singleClick(view, 0L, new CategorySelectAction(adapter, position, activity), 1);
    }

    public TemplateCategoryClickListener(TemplateFunCategoryAdapter adapter, TemplateFunMainActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }
}
