/*
 * Declares a toolbar, a refresh layout and a recycler view for a list screen, plus a protected
 * FeedbackHistoryAdapter field named viewModel and an abstract setViewModel that subclasses
 * implement.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.FeedbackHistoryAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

  /**
   * ToolbarRefreshBinding2 assigns this field in setViewModel and passes it to the recycler view
   * on each rebind.
   */
  protected FeedbackHistoryAdapter viewModel;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  protected ToolbarRecyclerBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      Toolbar toolbar,
      TextView tvCenterTitle) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(FeedbackHistoryAdapter viewModel);
}
