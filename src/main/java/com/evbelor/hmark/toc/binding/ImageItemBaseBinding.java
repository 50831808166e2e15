/*
 * Holds final references to an image list item's border, flag icon, preview image and name label.
 * A subclass sets them once through the protected constructor.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageItemBaseBinding extends ViewDataBinding {
  public final View border;

  public final ImageView ivFlag;

  public final ShapeableImageView ivPreview;

  public final TextView tvName;

  /**
   * Arguments are taken by position, so a subclass must pass the border first and the name last.
   */
  protected ImageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, ImageView ivFlag, ShapeableImageView ivPreview, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.ivFlag = ivFlag;
    this.ivPreview = ivPreview;
    this.tvName = tvName;
  }
}
