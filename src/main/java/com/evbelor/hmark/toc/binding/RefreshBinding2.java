/*
 * Abstract binding for a pull-to-refresh layout. It exposes the SmartRefreshLayout and holds a
 * ConsumablesDataAdapter, which subclasses receive through setViewModel and keep in the protected
 * field.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.adapter.ConsumablesDataAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshBinding2 extends ViewDataBinding {

  public final SmartRefreshLayout refreshLayout;

  protected ConsumablesDataAdapter viewModel;

  protected RefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(ConsumablesDataAdapter viewModel);
}
