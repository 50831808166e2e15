/*
 * Binds a layout whose root is a single FrameLayout and which has no variables. Construction maps
 * one view, hands it to the parent as the container, tags the root with this binding and schedules
 * a first pass. setVariable rejects every ID and executeBindings only clears the dirty flag, so
 * hasPendingBindings turns false after that pass.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends SingleFrameBinding {

  private long mDirtyFlags = -1L;

  public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null)[0]);
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
