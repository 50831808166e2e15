/*
 * Binds a layout whose root is itself the TextView: mapBindings fills one slot, which
 * TextBaseBinding stores as tvText. There are no variables, so the dirty bit 0x1 only records that
 * a pass is due and executeBindings just clears it.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TextItemBinding extends TextBaseBinding {

  public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot with no ID map; slot 0 is the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null));
  }
  private TextItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    // The layout tag on the root TextView is cleared once mapBindings has used it.
    this.tvText.setTag(null);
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
    // Every variable id is rejected because the layout declares none.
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
