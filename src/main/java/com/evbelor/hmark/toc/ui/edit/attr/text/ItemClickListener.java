/*
 * Routes a tap on the date-format list into ViewClickUtil.singleClick, with a DateSelectAction
 * built for the tapped position.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import android.view.View;

import com.evbelor.hmark.toc.adapter.DateFormatAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

public final class ItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final DateFormatFragment fragment;
    public final DateFormatAdapter adapter;

    public ItemClickListener(DateFormatFragment dateFormatFragment, DateFormatAdapter dateFormatAdapter) {
        this.fragment = dateFormatFragment;
        this.adapter = dateFormatAdapter;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int position) {
        DateFormatFragment this$0 = this.fragment;
        DateFormatAdapter this_apply = this.adapter;
        // The fragment and adapter are captured at construction so the action can work on the
        // tapped row when it runs; 0L and 1 are passed through as given.
        ViewClickUtil.singleClick(view, 0L, new DateSelectAction(this$0, this_apply, position), 1);
    }
}
