/*
 * Base binding for a refreshable list screen. It keeps the recycler view and the refresh layout as
 * public final fields. A subclass implements setHandler, which stores a BubbleDataAdapter in the
 * protected mHandler field.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListBaseBinding extends ViewDataBinding  {

    protected com.evbelor.hmark.toc.adapter.BubbleDataAdapter mHandler;
    public final RecyclerView mRecyclerView;
    public final SmartRefreshLayout mRefreshLayout;

    protected ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
         , RecyclerView mRecyclerView
         , SmartRefreshLayout mRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
    }
    /**
     * Implementations receive the adapter that the list binding works with.
     */
    public abstract void setHandler(com.evbelor.hmark.toc.adapter.BubbleDataAdapter Handler);
}
