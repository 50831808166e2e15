/*
 * Abstract binding for a refreshable list, exposing a RecyclerView and a SmartRefreshLayout as
 * public fields and taking a StickDataAdapter as the layout variable.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.StickDataAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    /**
     * Adapter variable for subclasses; it stays null until a subclass assigns it.
     */
    protected StickDataAdapter mItem;
    public final RecyclerView rvList;
    public final SmartRefreshLayout refreshLayout;

    protected RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvList, SmartRefreshLayout refreshLayout
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setItem(StickDataAdapter item);

}
