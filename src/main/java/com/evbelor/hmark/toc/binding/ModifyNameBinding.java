/*
 * Abstract binding for the nickname edit screen, exposing the confirm button, name field and
 * toolbar, and holding the ModifyNickNameViewModel that subclasses bind through setViewModel.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.ui.modify.name.ModifyNickNameViewModel;
import com.evbelor.hmark.toc.widget.ClearEditText;

public abstract class ModifyNameBinding extends ViewDataBinding {

  public final Button confirmButton;

  public final ClearEditText nameEdit;

  public final Toolbar toolbar;

  /**
   * Set by the subclass's setViewModel. The name watcher in ModifyNameBindingImpl reads it on each
   * edit, so edits made before it is set are dropped.
   */
  protected ModifyNickNameViewModel viewModel;

  protected ModifyNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ClearEditText nameEdit, Toolbar toolbar, TextView tvCenterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.nameEdit = nameEdit;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ModifyNickNameViewModel viewModel);
}
