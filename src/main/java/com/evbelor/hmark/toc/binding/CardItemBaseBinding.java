/*
 * Holds final references to the views of a card-style list item: a container, preview and flag
 * images, three column layouts, a spacer and four text views. A subclass passes these views in
 * through the constructor, and each field is set once, so the references cannot change after
 * construction.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardItemBaseBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public final ImageView ivFlag;

  public final ShapeableImageView ivPreview;

  public final LinearLayout llCenter;

  public final LinearLayout llContent;

  public final LinearLayout llLeft;

  public final LinearLayout llRight;

  public final View space;

  public final TextView tvPrice;

  public final TextView tvStatus;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  /**
   * Arguments are matched by position, not by name, so a subclass must pass them in exactly this
   * order. Swapping two views of the same type, such as tvTitle and tvSubtitle, would still
   * compile but would silently cross the fields.
   */
  protected CardItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ShapeableImageView ivPreview, ImageView unusedImage,
      ImageView ivFlag, LinearLayout llContent, LinearLayout llLeft, LinearLayout llCenter,
      LinearLayout llRight, View space, TextView tvTitle, TextView tvSubtitle, TextView tvPrice,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.ivPreview = ivPreview;
    this.ivFlag = ivFlag;
    this.llContent = llContent;
    this.llLeft = llLeft;
    this.llCenter = llCenter;
    this.llRight = llRight;
    this.space = space;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }
}
