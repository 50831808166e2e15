/*
 * Binds a device row with a preview image, three text views and no data variables. The constructor
 * fills five slots, hands slots 1 to 4 to ItemInfoBaseBinding and keeps slot 0 as the
 * ConstraintLayout root. The dirty flag only marks that a pass is pending, and executeBindings
 * clears it without touching any view.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evbelor.hmark.toc.intl.R;

public class DeviceItemBinding extends ItemInfoBaseBinding {
  @Nullable
  private static final SparseIntArray idViewMap;
  static {
    // Slots 1 to 4 come from view IDs; slot 0 is the root.
    idViewMap = new SparseIntArray();
    idViewMap.put(R.id.ivPreview, 1);
    idViewMap.put(R.id.tvName, 2);
    idViewMap.put(R.id.tvMac, 3);
    idViewMap.put(R.id.tvOpe, 4);
  }

  @NonNull
  private final ConstraintLayout clRoot;

  public DeviceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, idViewMap));
  }

  private DeviceItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go in as slot 1 (ivPreview), 3 (tvMac), 2 (tvName) and 4 (tvOpe), which is
    // ItemInfoBaseBinding's parameter order, not slot order.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
    this.clRoot = (ConstraintLayout) bindings[0];
    this.clRoot.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // A pass is requested even though executeBindings binds nothing; that pass only resets this
      // flag.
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
    // Clearing the flags is all this pass does; it ends the pending state set by the constructor
    // or invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
	private long mDirtyFlags = 0xffffffffffffffffL;
}
