/*
 * Binds a refresh layout that wraps a recycler view to a BubbleDataAdapter handler. setHandler, or
 * setVariable with BR.handler, stores the handler, sets bit 0x1 and requests a rebind.
 * executeBindings then hands the recycler view and the current handler to
 * BindingAdapters.bindAdapter. Nothing is observed, so a rebind follows only construction,
 * setHandler or invalidateAll.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.BubbleDataAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import HPRTAndroidSDK.BindingAdapters;

public class RecyclerRefreshItemBinding extends ListBaseBinding {

  // 0x1 handler, 0x2 initial bind
  private long dirtyFlags = -1;

  public RecyclerRefreshItemBinding(DataBindingComponent bindingComponent, View root) {
    // With a null id map, both slots come from binding tags in the layout: slot 0 is the root
    // refresh layout and slot 1 is the recycler view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
  }

  private RecyclerRefreshItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (RecyclerView) bindings[1],
        (SmartRefreshLayout) bindings[0]);
    // Clears the binding tags now that mapBindings has used them to locate the views.
    mRecyclerView.setTag(null);
    mRefreshLayout.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      // A variable of any other type throws ClassCastException here instead of returning false.
      setHandler((BubbleDataAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BubbleDataAdapter handler = mHandler;

    // 0x3 covers both the handler bit and the initial-bind bit, so the adapter is applied on the
    // first pass even if no handler was set; in that case it receives null.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindAdapter(this.mRecyclerView, handler);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setHandler(BubbleDataAdapter handler) {
    this.mHandler = handler;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }

    notifyPropertyChanged(BR.handler);

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
