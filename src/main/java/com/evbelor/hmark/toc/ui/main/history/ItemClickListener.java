/*
 * Listens for item clicks on the history adapter. Each click goes through
 * ViewClickUtil.singleClick with a new ItemClickAction that holds the adapter, the clicked
 * position and view, and the owning fragment, and that action does the actual work.
 */
package com.evbelor.hmark.toc.ui.main.history;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbelor.hmark.toc.adapter.TemplateHistoryAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

public final class ItemClickListener implements OnItemClickListener {
    public ItemClickListener(final TemplateHistoryAdapter adapter, final HistoryContentFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final BaseQuickAdapter<?, ?> baseAdapter, final View view, final int position) {
        final TemplateHistoryAdapter historyAdapter = this.adapter;
        final HistoryContentFragment owner = this.fragment;
        // A new action is built per click, so it keeps the position of this click even if the list
        // changes later.
        ViewClickUtil.singleClick(view, 0L, new ItemClickAction(historyAdapter, position, view, owner), 1);
    }

    public final TemplateHistoryAdapter adapter;
    public final HistoryContentFragment fragment;
}
