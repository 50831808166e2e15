/*
 * Abstract binding base for a button built from an icon, a label and a ShadowLayout container. All
 * three are exposed as public final fields, and the remaining constructor arguments go to
 * ViewDataBinding.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

public abstract class ShadowButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShadowLayout slContainer;

  @NonNull
  public final TextView tvLabel;

  protected ShadowButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ShadowLayout slContainer, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.slContainer = slContainer;
    this.tvLabel = tvLabel;
  }
}
