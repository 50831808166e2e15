/*
 * Abstract binding base for a password reset form. It exposes the account, code and two password
 * inputs, the confirm button, the back icon and the title as public final fields for callers to
 * read and wire. The ForgetPwdViewModel is held in mViewModel, and setViewModel is left to
 * subclasses.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.ui.forget.ForgetPwdViewModel;
import com.evbelor.hmark.toc.widget.ClearEditText;
import com.evbelor.hmark.toc.widget.PasswordEditText;

public abstract class ForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final PasswordEditText etConfirmPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  protected ForgetPwdViewModel mViewModel;

  /**
   * Views are taken by position, so a subclass must pass its mapped views in exactly this order.
   * Swapping two views of the same type, such as the two PasswordEditText arguments, still
   * compiles but binds each field to the wrong input.
   */
  protected ForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ClearEditText etAccount, EditText etCode, PasswordEditText etPassword,
      PasswordEditText etConfirmPassword, Guideline guideline, ImageView ivBack, LinearLayout llForm,
      TextView tvTitle, TextView tvSendCode, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ForgetPwdViewModel viewModel);
}
