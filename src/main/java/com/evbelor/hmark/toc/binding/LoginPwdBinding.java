/*
 * Abstract binding for the password login screen, keeping eight of its views as public fields and
 * holding the PwdLoginViewModel. The concrete subclass chooses which layout slot feeds each
 * constructor parameter. In LoginPwdBindingImpl, setViewModel stores the model in the protected
 * field, which its text watchers and click callback read.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.ui.login.pwd.PwdLoginViewModel;
import com.evbelor.hmark.toc.widget.ClearEditText;
import com.evbelor.hmark.toc.widget.PasswordEditText;

public abstract class LoginPwdBinding extends ViewDataBinding {

  public final Button loginButton;

  public final ClearEditText accountEdit;

  public final PasswordEditText passwordEdit;

  public final ImageView backIcon;

  public final View statusBarLine;

  public final TextView forgetText;

  public final TextView policyText;

  public final TextView registerText;

  /**
   * Stays null until setViewModel runs, and the shown subclass checks it for null before each use.
   */
  protected PwdLoginViewModel viewModel;

  protected LoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, ConstraintLayout clTopArea, ClearEditText accountEdit,
      PasswordEditText passwordEdit, ImageView backIcon, ImageView ivHead, View statusBarLine,
      TextView forgetText, TextView policyText, TextView registerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.accountEdit = accountEdit;
    this.passwordEdit = passwordEdit;
    this.backIcon = backIcon;
    this.statusBarLine = statusBarLine;
    this.forgetText = forgetText;
    this.policyText = policyText;
    this.registerText = registerText;
  }

  public abstract void setViewModel(PwdLoginViewModel viewModel);
}
