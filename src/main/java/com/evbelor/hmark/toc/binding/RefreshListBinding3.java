/*
 * Abstract binding base for a refreshable list. It exposes the RecyclerView and a
 * SmartRefreshLayout, and keeps a RecentlyStickAdapter in mViewModel, with setViewModel left to
 * subclasses.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.RecentlyStickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This holds the RecentlyStickAdapter given to setViewModel and may be null.
   */
  protected RecentlyStickAdapter mViewModel;

  /**
   * rvList comes before refreshLayout, and subclasses must pass their mapped views in that order.
   */
  protected RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable RecentlyStickAdapter viewModel);
}
