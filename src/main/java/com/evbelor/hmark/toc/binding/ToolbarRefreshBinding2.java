/*
 * Binds a toolbar page whose refresh layout wraps a recycler view to a FeedbackHistoryAdapter held
 * as viewModel. setViewModel, or setVariable with BR.viewModel, stores the adapter, sets dirty bit
 * 0x1, notifies observers and requests a rebind. executeBindings then hands the recycler view and
 * the stored adapter to BindingAdapters.bindAdapter. Nothing observable is registered, so
 * onFieldChange never marks anything.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.FeedbackHistoryAdapter;
import com.evbelor.hmark.toc.intl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import HPRTAndroidSDK.BindingAdapters;

public class ToolbarRefreshBinding2 extends ToolbarRecyclerBinding {

  /**
   * The toolbar, tvCenterTitle and refresh layout are found by id in slots 2 to 4. Slot 0 is the
   * root LinearLayout and slot 1 is the recycler view, found by its binding tag, giving 5 slots.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  private final LinearLayout rootLayout;

  // 0x1 view model, 0x2 initial bind
  private long dirtyFlags = -1;

  static {
    viewIds.put(R.id.tbTitle, 2);
    viewIds.put(R.id.tvCenterTitle, 3);
    viewIds.put(R.id.sfRefresh, 4);
  }

  public ToolbarRefreshBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIds));
  }

  private ToolbarRefreshBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: recycler view, refresh layout, toolbar, then
    // tvCenterTitle.
    super(
        bindingComponent,
        root,
        0,
        (RecyclerView) bindings[1],
        (SmartRefreshLayout) bindings[4],
        (Toolbar) bindings[2],
        (TextView) bindings[3]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    // Only the root and the recycler view had binding tags to clear; the other views were found by
    // id.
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
      // Any other id returns false, and a value of another type throws ClassCastException.
      setViewModel((FeedbackHistoryAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setViewModel call that arrives during this
    // pass sets its bit again and is picked up by the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FeedbackHistoryAdapter viewModel = this.viewModel;

    // 0x3 is the view-model bit plus the initial-bind bit, so the first pass applies the adapter
    // even when none was set, passing null. For example, setViewModel(null) after construction
    // sets 0x1, and the next pass again passes null.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindAdapter(this.recyclerView, viewModel);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(FeedbackHistoryAdapter viewModel) {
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
