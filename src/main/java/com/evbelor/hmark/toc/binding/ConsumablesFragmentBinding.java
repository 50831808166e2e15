/*
 * Abstract binding base for a layout driven by a ConsumablesFragmentHolder. It keeps the holder in
 * the protected mViewModel field and leaves setViewModel to subclasses.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.model.bean.ConsumablesFragmentHolder;

public abstract class ConsumablesFragmentBinding extends ViewDataBinding {
  protected ConsumablesFragmentHolder mViewModel;

  protected ConsumablesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ConsumablesFragmentHolder viewModel);
}
