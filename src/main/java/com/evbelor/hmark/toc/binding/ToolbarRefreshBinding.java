/*
 * Abstract binding for a toolbar screen with pull-to-refresh that exposes the SmartRefreshLayout
 * and Toolbar and takes a FontManageAdapter as the layout variable.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.adapter.FontManageAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ToolbarRefreshBinding extends ViewDataBinding {
    /**
     * Adapter variable that the recycler subclass reads during its binding pass; it stays null
     * until set.
     */
    protected FontManageAdapter mItem;
    public final SmartRefreshLayout refreshLayout;
    public final Toolbar toolbar;

    protected ToolbarRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView tvCenterTitle
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * The recycler subclass stores the adapter in mItem here and schedules a rebind.
     */
    public abstract void setItem(FontManageAdapter item);

}
