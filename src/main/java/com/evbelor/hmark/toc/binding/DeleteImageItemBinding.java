/*
 * Binds an image row with a delete icon and no data variables. The constructor maps three slots,
 * passes the two ImageViews to ImagePairBinding and keeps slot 0 as clRoot. The dirty flag only
 * records that a pass is owed, and executeBindings has no views to update, so each pass just
 * clears the flag.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evbelor.hmark.toc.intl.R;

public class DeleteImageItemBinding extends ImagePairBinding {
  /**
   * Slots 1 and 2 are found by view ID; slot 0, the root, is found without an ID entry.
   */
  @Nullable
  private static final SparseIntArray idViewMap;
  static {
    idViewMap = new SparseIntArray();
    idViewMap.put(R.id.ivImage, 1);
    idViewMap.put(R.id.ivDelete, 2);
  }

  @NonNull
  private final ConstraintLayout clRoot;

  public DeleteImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, idViewMap));
  }

  private DeleteImageItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (R.id.ivDelete) becomes ivFirst and slot 1 (R.id.ivImage) becomes ivSecond, following
    // ImagePairBinding's parameter order.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
    this.clRoot = (ConstraintLayout) bindings[0];
    this.clRoot.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so clearing the flags is the whole pass; afterwards hasPendingBindings
    // reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
	private long mDirtyFlags = 0xffffffffffffffffL;
}
