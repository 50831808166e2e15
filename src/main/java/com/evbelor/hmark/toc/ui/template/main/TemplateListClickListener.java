/*
 * Item click listener for the template grid. After null-checking its captured activity and adapter
 * and the tapped view, it wraps the activity, adapter and tapped position in a DataItemClickAction
 * and passes it to ViewClickUtil.singleClick on that view.
 */
package com.evbelor.hmark.toc.ui.template.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbelor.hmark.toc.adapter.TemplateFunDataAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateListClickListener implements OnItemClickListener {
    public final TemplateFunMainActivity activity;
    public final TemplateFunDataAdapter adapter;

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        TemplateFunMainActivity activity = this.activity;
        TemplateFunDataAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$this_apply");
        // The base adapter argument is only null-checked; the captured data adapter is the one
        // passed on to the action.
        Intrinsics.checkNotNullParameter(baseAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        ViewClickUtil.singleClick(view, 0L, new DataItemClickAction(activity, adapter, position), 1);
    }

    public TemplateListClickListener(TemplateFunMainActivity activity, TemplateFunDataAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }
}
