/*
 * Holds final references to an avatar row's divider, icon, avatar image and name text, which a
 * subclass supplies already cast through the protected constructor.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {

  public final View dividerView;

  public final ImageView ivIcon;

  public final ShapeableImageView ivAvatar;

  public final TextView tvName;

  /**
   * localFieldCount is forwarded unchanged to ViewDataBinding as the number of observable slots
   * the subclass will use.
   */
  protected AvatarItemBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      View dividerView,
      ImageView ivIcon,
      ShapeableImageView ivAvatar,
      TextView tvName) {
    super(bindingComponent, root, localFieldCount);
    this.dividerView = dividerView;
    this.ivIcon = ivIcon;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }
}
