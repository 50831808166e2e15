/*
 * Abstract data-binding base for a refreshable list layout. It exposes the RecyclerView and
 * SmartRefreshLayout as public fields, and holds a BubbleRecentlyAdapter in mModel, which
 * subclasses must supply through the abstract setModel.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.BubbleRecentlyAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for a refreshable list.
 */
public abstract class RecordListBaseBinding extends ViewDataBinding {
    protected BubbleRecentlyAdapter mModel;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    protected RecordListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setModel(@Nullable BubbleRecentlyAdapter bubbleRecentlyAdapter);
}
