package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.TemplateFunSearchAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract base exposing a recycler and a refresh layout. Subclasses receive a
 * TemplateFunSearchAdapter through setViewModel and bind it onto recyclerView.
 */
public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {

  protected TemplateFunSearchAdapter viewModel;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  protected RecyclerRefreshBinding2(
      Object bindingComponent,
      View root,
      int localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(TemplateFunSearchAdapter viewModel);
}
