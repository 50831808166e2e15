/*
 * Binds the home screen layout, attaching a category adapter to one RecyclerView and a data
 * adapter to another. setViewModel and setPresenter each store an adapter, set its dirty bit and
 * request a rebind. executeBindings then snapshots the bits and hands only the affected adapter to
 * BindingAdapters.bindAdapter. The bits are 0x1 for the view model, 0x2 for the presenter, and 0x4
 * for a full rebind, set at construction and by invalidateAll.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.TemplateFunCategoryAdapter;
import com.evbelor.hmark.toc.adapter.TemplateFunDataAdapter;
import com.evbelor.hmark.toc.intl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import HPRTAndroidSDK.BindingAdapters;

public class HomeBinding2 extends HomeFragmentBinding {

  /**
   * Maps view IDs to their slots in the array returned by mapBindings. The root and the two lists,
   * at slots 0 to 2, are not listed here, and the constructor clears their tags.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.llModelSelect, 4);
    sViewsWithIds.put(R.id.ivPreview, 5);
    sViewsWithIds.put(R.id.ivArrow, 6);
    sViewsWithIds.put(R.id.tvSearch, 7);
    sViewsWithIds.put(R.id.llContainer, 8);
    sViewsWithIds.put(R.id.sfRefresh, 9);
    sViewsWithIds.put(R.id.banner, 10);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public HomeBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
  }

  // Takes the views mapped once from the layout
  private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the view type expected there, so a view of another type at a slot
    // throws ClassCastException during construction.
    super(bindingComponent, root, 0, (Banner) bindings[10], (ImageView) bindings[6],
        (ImageView) bindings[3], (ImageView) bindings[5], (LinearLayout) bindings[8],
        (LinearLayout) bindings[4], (RecyclerView) bindings[1], (RecyclerView) bindings[2],
        (SmartRefreshLayout) bindings[9], (TextView) bindings[7]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvList.setTag(null);
    this.rvGrid.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // Starts with only the full-rebind bit set, so the first pass binds both lists before either
      // adapter is set, passing null for each.
      mDirtyFlags = 0x4L;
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
    return false;
  }

  @Override
  public void setViewModel(TemplateFunCategoryAdapter ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public void setPresenter(TemplateFunDataAdapter Presenter) {
    this.mPresenter = Presenter;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Routes a variable by its BR ID. A value of the wrong type throws ClassCastException, and an
   * unknown ID returns false without touching the flags.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((TemplateFunCategoryAdapter) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((TemplateFunDataAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Reads and clears the flags under the lock, so a setter that runs during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TemplateFunCategoryAdapter viewModel = this.mViewModel;
    TemplateFunDataAdapter presenter = this.mPresenter;

    // 0x5 means the view model changed or a full rebind is due. For example, after setPresenter
    // alone the flags are 0x2, so only the grid is rebound.
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.bindAdapter(this.rvList, viewModel);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.bindAdapter(this.rvGrid, presenter);
    }
  }
}
