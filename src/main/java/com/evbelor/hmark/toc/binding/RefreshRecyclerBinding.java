/*
 * Binds a ConsumablesDataAdapter to the RecyclerView inside a pull-to-refresh layout. setViewModel
 * stores the adapter, sets bit 0x1 and requests a rebind, while the constructor and invalidateAll
 * set 0x2 for a full rebind. executeBindings clears the bits under the lock and, when either bit
 * was set, passes the current adapter to BindingAdapters.bindAdapter, using null if none is set.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.ConsumablesDataAdapter;
import com.evbelor.hmark.toc.intl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import HPRTAndroidSDK.BindingAdapters;

public class RefreshRecyclerBinding extends RefreshBinding2 {

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the refresh layout is listed here. The root frame at slot 0 and the list at slot 1 are
    // mapped without this table and have their tags cleared.
    sViewsWithIds.put(R.id.sfRefresh, 2);
  }

  private final FrameLayout rootFrame;
  private final RecyclerView recyclerView;

  private long mDirtyFlags = -1L;

  public RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
  }

  // Takes the views mapped once from the layout
  private RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[2]);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, since the local field count is 0, so every field change is
    // ignored.
    return false;
  }

  @Override
  public void setViewModel(ConsumablesDataAdapter ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown IDs return false, and a non-adapter value for viewModel throws ClassCastException.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ConsumablesDataAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ConsumablesDataAdapter viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindAdapter(this.recyclerView, viewModel);
    }
  }
}
