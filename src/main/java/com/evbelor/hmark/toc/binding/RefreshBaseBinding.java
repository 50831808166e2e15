/*
 * Base binding that keeps a SmartRefreshLayout as a public final field. It holds a
 * ConsumablesRecentAdapter in mHandler, which a subclass sets through the abstract setHandler.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshBaseBinding extends ViewDataBinding  {

    protected com.evbelor.hmark.toc.adapter.ConsumablesRecentAdapter mHandler;
    public final SmartRefreshLayout mRefreshLayout;

    protected RefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
         , SmartRefreshLayout mRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRefreshLayout = mRefreshLayout;
    }
    public abstract void setHandler(com.evbelor.hmark.toc.adapter.ConsumablesRecentAdapter Handler);
}
