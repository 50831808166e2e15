/*
 * Binds a header layout to PaperTypeSelectPopupBinding's view fields. mapBindings fills six slots:
 * slot 0 is kept as the ConstraintLayout root and slots 1 to 5 go to the base, which keeps ivBack,
 * llContinuous and llLabel. There are no variables or expressions, so the dirty flag only marks a
 * pending pass and executeBindings clears it.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evbelor.hmark.toc.intl.R;

public class HeaderBinding extends PaperTypeSelectPopupBinding {
  @Nullable
  private static final SparseIntArray idViewMap;
  static {
    // The slot numbers given here decide which bindings indexes the constructor reads.
    idViewMap = new SparseIntArray();
    idViewMap.put(R.id.ivBack, 1);
    idViewMap.put(R.id.tvTitle, 2);
    idViewMap.put(R.id.flTitleSubArea, 3);
    idViewMap.put(R.id.llContinuous, 4);
    idViewMap.put(R.id.llLabel, 5);
  }

  @NonNull
  private final ConstraintLayout clRoot;

  public HeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, idViewMap));
  }

  private HeaderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reordered to match the base parameters: slot 3 is flTitleSubArea, then ivBack (1),
    // llContinuous (4), llLabel (5) and tvTitle (2).
    super(bindingComponent, root, 0, (FrameLayout) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[2]);
    this.clRoot = (ConstraintLayout) bindings[0];
    // The root's layout tag is only needed by mapBindings and is cleared here.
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
    // Only the single bit is marked again; the pass that follows has nothing to redraw.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
	private long mDirtyFlags = 0xffffffffffffffffL;
}
