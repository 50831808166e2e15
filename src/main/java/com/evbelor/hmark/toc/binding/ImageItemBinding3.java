/*
 * Exposes final references to an image cell's preview, selection mark, mask overlay, date text and
 * size text. A subclass passes the views in through the protected constructor, and they stay fixed
 * afterwards.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding3 extends ViewDataBinding {

  public final ImageView ivPreview;

  public final ImageView ivSelect;

  public final View maskView;

  public final TextView tvDate;

  public final TextView tvSize;

  /**
   * localFieldCount is forwarded to ViewDataBinding as the number of observable slots the subclass
   * will register.
   */
  protected ImageItemBinding3(
      Object bindingComponent,
      View root,
      int localFieldCount,
      FrameLayout flImageView,
      ImageView ivPreview,
      ImageView ivSelect,
      View maskView,
      TextView tvDate,
      TextView tvSize) {
    super(bindingComponent, root, localFieldCount);
    this.ivPreview = ivPreview;
    this.ivSelect = ivSelect;
    this.maskView = maskView;
    this.tvDate = tvDate;
    this.tvSize = tvSize;
  }
}
