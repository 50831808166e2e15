/*
 * Binds a pull-to-refresh list: the SmartRefreshLayout is the root (slot 0) and the RecyclerView
 * is slot 1, and both go to RecordListBaseBinding. setModel stores a BubbleRecentlyAdapter and
 * sets bit 0x1, while the constructor and invalidateAll set bit 0x2. Whenever either bit is set,
 * executeBindings gives the current adapter to the RecyclerView through
 * BindingAdapters.bindAdapter.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.BubbleRecentlyAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import HPRTAndroidSDK.BindingAdapters;

public class RefreshListBinding extends RecordListBaseBinding {

  public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots and no ID map: both views are located by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null));
  }

  private RefreshListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
    // The tags mapBindings used are cleared on both views.
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setModel(@Nullable BubbleRecentlyAdapter Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
    boolean variableSet = true;
    // Only BR.model is handled; any other id returns false, and a wrongly typed value throws
    // ClassCastException.
    if (BR.model == variableId) {
      setModel((BubbleRecentlyAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BubbleRecentlyAdapter model = mModel;
    // Example: a fresh binding holds 0x2, setModel(adapter) makes it 0x3, and 0x3 & 0x3 is
    // non-zero, so bindAdapter runs once with that adapter; a null model is passed through the
    // same way.
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.bindAdapter(this.recyclerView, model);
    }
  }
	private long mDirtyFlags = 0xffffffffffffffffL;
}
