/*
 * Binds a photo cell layout that has no data variables. It finds six views by id, hands them to
 * ImageItemBinding3, and registers itself on the root view. Because there are no variables or
 * observables, setVariable rejects every id and each rebind only clears the dirty flag.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class PhotoItemBinding extends ImageItemBinding3 {

  /**
   * Maps layout ids to slots in the array that mapBindings fills. Slot 0 is the root layout and
   * slots 1 to 6 follow the puts below, so the array has 7 entries.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set and is replaced by 0x1 in the constructor. While it is non-zero,
   * hasPendingBindings reports true.
   */
  private long dirtyFlags = -1;

  static {
    viewIds.put(R.id.flImageView, 1);
    viewIds.put(R.id.ivPreview, 2);
    viewIds.put(R.id.tvSize, 3);
    viewIds.put(R.id.tvDate, 4);
    viewIds.put(R.id.mask, 5);
    viewIds.put(R.id.ivSelect, 6);
  }

  public PhotoItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, viewIds));
  }

  private PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: slot 6 becomes
    // ivSelect, slot 5 (R.id.mask) becomes maskView, slot 4 becomes tvDate and slot 3 becomes
    // tvSize.
    super(
        bindingComponent,
        root,
        0,
        (FrameLayout) bindings[1],
        (ImageView) bindings[2],
        (ImageView) bindings[6],
        (View) bindings[5],
        (TextView) bindings[4],
        (TextView) bindings[3]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
