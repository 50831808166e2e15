/*
 * Base class for the history screen binding. It keeps the container, two icons, the list and the
 * refresh layout as public final fields. It also declares setters for the list handler and the
 * view model, which a subclass implements. The two protected fields hold the values those setters
 * store, for the binding pass to read.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HistoryBaseBinding extends ViewDataBinding  {

    protected com.evbelor.hmark.toc.adapter.TemplateHistoryAdapter mHandler;
    protected com.evbelor.hmark.toc.ui.main.history.HistoryViewModel mViewModel;
    public final ConstraintLayout mContainer;
    public final ImageView mIvDelete;
    public final ImageView mIvSelectAll;
    public final RecyclerView mRecyclerView;
    public final SmartRefreshLayout mRefreshLayout;

    protected HistoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ConstraintLayout mContainer
         , ImageView mIvDelete
         , ImageView mIvSelectAll
         , RecyclerView mRecyclerView
         , SmartRefreshLayout mRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContainer = mContainer;
        this.mIvDelete = mIvDelete;
        this.mIvSelectAll = mIvSelectAll;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
    }
    /**
     * HistoryBinding implements this by storing the adapter in mHandler and setting dirty bit 0x4
     * before requesting a rebind.
     */
    public abstract void setHandler(com.evbelor.hmark.toc.adapter.TemplateHistoryAdapter Handler);

    public abstract void setViewModel(com.evbelor.hmark.toc.ui.main.history.HistoryViewModel ViewModel);
}
