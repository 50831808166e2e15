/*
 * Binds a layout holding two images and a frame container, with no data variables. The views are
 * looked up by id and passed to ImagePairBaseBinding, and the binding registers itself on the
 * root. Each rebind does nothing except clear the dirty flag.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class QrBinding extends ImagePairBaseBinding {

  /**
   * Slot 0 is the root LinearLayout and the three ids fill slots 1 to 3, which is why mapBindings
   * is asked for 4 slots.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    viewIds.put(R.id.ivQr, 1);
    viewIds.put(R.id.ivBar, 2);
    viewIds.put(R.id.flContainer, 3);
  }

  public QrBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewIds));
  }

  private QrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base arguments go in the order slot 3, slot 2, slot 1, that is R.id.flContainer, R.id.ivBar,
    // R.id.ivQr. Swapping the casts would hand a different view to each base parameter.
    super(
        bindingComponent,
        root,
        0,
        (FrameLayout) bindings[3],
        (ImageView) bindings[2],
        (ImageView) bindings[1]);
    rootLayout = (LinearLayout) bindings[0];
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
