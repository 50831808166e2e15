/*
 * Abstract binding for a layout whose root is a SmartRefreshLayout, exposed as refreshLayout, with
 * a ConsumablesDataAdapter stored under the variable name viewModel.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.adapter.ConsumablesDataAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshBinding extends ViewDataBinding {

	/**
	 * Protected so that a subclass's binding code can read the current adapter.
	 */
	protected ConsumablesDataAdapter viewModel;
	public final SmartRefreshLayout refreshLayout;

    protected RefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.refreshLayout = smartRefreshLayout;
    }

	/**
	 * Declared abstract so the concrete subclass decides how the adapter reaches the views.
	 */
	public abstract void setViewModel(ConsumablesDataAdapter adapter);


}
