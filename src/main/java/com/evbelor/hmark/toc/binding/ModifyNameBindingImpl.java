/*
 * Two-way binds the nickname field to the view model's StringObservable state. A state change sets
 * the field's text, and each edit is written back through nameWatcher. The bits are 0x1 for a
 * state change, 0x2 for a new view model, and 0x4 for a full rebind from construction or
 * invalidateAll. executeBindings reads and clears the bits under the lock, rebinds the text on any
 * bit, and attaches the watcher only on a full rebind.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.ui.modify.name.ModifyNickNameViewModel;
import com.evbelor.hmark.toc.widget.ClearEditText;
import com.evbelor.lib.mvvm.observable.StringObservable;

public class ModifyNameBindingImpl extends ModifyNameBinding {

  /**
   * Slots 2 to 4 come from this table. The root at slot 0 and the name field at slot 1 are not
   * listed, and the constructor clears their tags.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tbTitle, 2);
    sViewsWithIds.put(R.id.tvCenterTitle, 3);
    sViewsWithIds.put(R.id.btnConfirm, 4);
  }

  private final ConstraintLayout rootLayout;

  // Writes the edited name back into the view model's state
  private InverseBindingListener nameWatcher = new InverseBindingListener() {

    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
      ModifyNickNameViewModel viewModel = ModifyNameBindingImpl.this.viewModel;
      if (viewModel != null) {
        StringObservable viewModelState = viewModel.getState();
        if (viewModelState != null) {
          viewModelState.set(callbackArg_0);
        }
      }
    }
  };

  private long mDirtyFlags = -1L;

  public ModifyNameBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  // Takes the views mapped once from the layout
  private ModifyNameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives slot 0, which holds the state observable registered in
    // executeBindings.
    super(bindingComponent, root, 1, (Button) bindings[4], (ClearEditText) bindings[1],
        (Toolbar) bindings[2], (TextView) bindings[3]);
    this.nameEdit.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 with field ID 0 sets the state bit and returns true; anything else returns false
    // and leaves the flags untouched.
    if (localFieldId != 0) {
      return false;
    }
    StringObservable viewModelState = (StringObservable) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ModifyNickNameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ModifyNickNameViewModel viewModel = this.viewModel;
    String viewModelStateValue = null;

    // Any bit triggers this, so the state is fetched and registered again whenever the model or
    // the state changes. With no model, null is registered and null is passed to setText.
    if ((dirtyFlags & 0x7L) != 0) {
      StringObservable viewModelState = null;
      if (viewModel != null) {
        viewModelState = viewModel.getState();
      }
      updateRegistration(0, viewModelState);
      if (viewModelState != null) {
        viewModelStateValue = viewModelState.get();
      }
    }
    // The text is set before the watcher is attached below, so on the first pass the initial state
    // is not written back through nameWatcher.
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.nameEdit, viewModelStateValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameWatcher);
    }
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
  public void setViewModel(ModifyNickNameViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }
}
