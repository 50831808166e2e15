/*
 * Declares the views of a signature-editing screen (a submit button, a clearable input field and a
 * toolbar) together with a protected ModifySignatureViewModel field. Subclasses supply the views
 * through the constructor and must implement setViewModel.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.ui.modify.signature.ModifySignatureViewModel;
import com.evbelor.hmark.toc.widget.ClearEditText;

public abstract class ModifySignatureBinding extends ViewDataBinding {

  /**
   * Protected so that a concrete subclass can read and assign it while binding; nothing in this
   * class writes to it.
   */
  protected ModifySignatureViewModel viewModel;

  public final Button btnSubmit;

  public final ClearEditText etInput;

  public final Toolbar toolbar;

  protected ModifySignatureBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      Button btnSubmit,
      ConstraintLayout clRoot,
      ClearEditText etInput,
      LinearLayout llInput,
      Toolbar toolbar,
      TextView tvTipNumber) {
    super(bindingComponent, root, localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etInput = etInput;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ModifySignatureViewModel viewModel);
}
