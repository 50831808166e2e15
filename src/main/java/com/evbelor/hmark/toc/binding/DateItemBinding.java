/*
 * Binds one date-format row whose root view is tvDate, the only slot mapBindings fills. setModel
 * stores a DateFormatItem and marks bit 0x1, while the constructor and invalidateAll mark bit 0x2.
 * When either bit is set, executeBindings pushes the item's selected state and display format into
 * that TextView.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evbelor.hmark.toc.model.bean.DateFormatItem;

import HPRTAndroidSDK.BindingAdapters;

public class DateItemBinding extends DateFormatBaseBinding {
  @NonNull
  private final TextView tvDate;

  public DateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot and no ID map: the root TextView is slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null));
  }

  private DateItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvDate = (TextView) bindings[0];
    this.tvDate.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // 0x2 is the invalidate-all bit; 0x1 is kept for model changes so both can be pending at
      // once.
      mDirtyFlags = 0x2L;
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
  public void setModel(@Nullable DateFormatItem Model) {
    // mModel is inherited from DateFormatBaseBinding; the bit set below makes the next pass read
    // it.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change callbacks added to this binding under BR.model.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.model is accepted; a value of another type throws ClassCastException at the cast.
    if (BR.model == variableId) {
      setModel((DateFormatItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean modelSelected = false;
    String stringValueOf = null;
    DateFormatItem model = mModel;
    // Example: after construction and setModel the flags are 0x2 | 0x1 = 0x3, so changedFlags is
    // non-zero and the view updates once.
    long changedFlags = dirtyFlags & 0x3L;

    // With a null model the locals keep false and null, so the row is set unselected and its text
    // is set to null.
    if (changedFlags != 0 && model != null) {
      // read model.selected
      modelSelected = model.getSelected();
      stringValueOf = model.getDisplayFormat();
    }
    if (changedFlags != 0) {

        BindingAdapters.setSelected(this.tvDate, modelSelected);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, stringValueOf);
    }
  }
	private long mDirtyFlags = 0xffffffffffffffffL;
}
