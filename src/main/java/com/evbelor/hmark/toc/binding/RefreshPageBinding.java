/*
 * Binds a page whose refresh layout wraps a recycler view to a TemplateFunSearchAdapter held as
 * viewModel. setViewModel stores it, sets dirty bit 0x1, notifies BR.viewModel and requests a
 * rebind. executeBindings then passes the recycler view and the stored adapter to
 * BindingAdapters.bindAdapter. No observable is registered, so a rebind follows only construction,
 * setViewModel or invalidateAll.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.TemplateFunSearchAdapter;
import com.evbelor.hmark.toc.intl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import HPRTAndroidSDK.BindingAdapters;

public class RefreshPageBinding extends RecyclerRefreshBinding2 {

  /**
   * Only the refresh layout is found by id, in slot 2. Slot 0 is the root FrameLayout and slot 1
   * is the recycler view, found through its binding tag, giving 3 slots in all.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  private final FrameLayout rootLayout;

  // 0x1 view model, 0x2 initial bind
  private long dirtyFlags = -1;

  static {
    viewIds.put(R.id.sfRefresh, 2);
  }

  public RefreshPageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIds));
  }

  private RefreshPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (RecyclerView) bindings[1],
        (SmartRefreshLayout) bindings[2]);
    rootLayout = (FrameLayout) bindings[0];
    rootLayout.setTag(null);
    // Only the views found by binding tag have their tags cleared; the refresh layout was located
    // by id.
    recyclerView.setTag(null);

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
    if (BR.viewModel == variableId) {
      // Any other id returns false; a value of the wrong type throws ClassCastException.
      setViewModel((TemplateFunSearchAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a setViewModel that runs during this pass
    // sets its bit afresh and causes another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TemplateFunSearchAdapter viewModel = this.viewModel;

    // 0x3 is the view-model bit plus the initial-bind bit. The first pass therefore applies the
    // adapter even when none was set, passing null.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindAdapter(this.recyclerView, viewModel);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(TemplateFunSearchAdapter viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }

    notifyPropertyChanged(BR.viewModel);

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
