/*
 * Binds a crop layout holding a crop view, a radio group with six buttons, and cancel and confirm
 * images. mapBindings fills eleven slots, ten by view ID plus slot 0 as the LinearLayout root. The
 * constructor hands slots 1 to 10 to ImageCropBinding in its parameter order. There are no
 * variables, so the dirty flag only marks one pending pass and executeBindings merely clears it.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.ImageCropView;

public class ImageCropRatioBinding extends ImageCropBinding {
  @Nullable
  private static final SparseIntArray idViewMap;
  static {
    // IDs map to slots 1 to 10; the group and the free button use the editRgRatioList and
    // editRvRatioFree IDs rather than names matching the parameters.
    idViewMap = new SparseIntArray();
    idViewMap.put(R.id.cropView, 1);
    idViewMap.put(R.id.editRgRatioList, 2);
    idViewMap.put(R.id.editRvRatioFree, 3);
    idViewMap.put(R.id.rbRatio11, 4);
    idViewMap.put(R.id.rbRatio34, 5);
    idViewMap.put(R.id.rbRatio43, 6);
    idViewMap.put(R.id.rbRatio916, 7);
    idViewMap.put(R.id.rbRatio169, 8);
    idViewMap.put(R.id.ivCancel, 9);
    idViewMap.put(R.id.ivConfirm, 10);
  }

  @NonNull
  private final LinearLayout llRoot;

  public ImageCropRatioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots, indexes 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, idViewMap));
  }

  private ImageCropRatioBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and parameter order differ: after the free button (3) come cancel (9) and confirm
    // (10), then the buttons rbRatio11 (4), rbRatio169 (8), rbRatio34 (5), rbRatio43 (6) and
    // rbRatio916 (7).
    super(bindingComponent, root, 0, (ImageCropView) bindings[1], (RadioGroup) bindings[2], (RadioButton) bindings[3], (ImageView) bindings[9], (ImageView) bindings[10], (RadioButton) bindings[4], (RadioButton) bindings[8], (RadioButton) bindings[5], (RadioButton) bindings[6], (RadioButton) bindings[7]);
    this.llRoot = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once mapBindings has found it.
    this.llRoot.setTag(null);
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
    // There are no expressions to evaluate; clearing the flags ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
	private long mDirtyFlags = 0xffffffffffffffffL;
}
