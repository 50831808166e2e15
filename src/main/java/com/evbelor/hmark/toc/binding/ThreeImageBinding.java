/*
 * Abstract data-binding base for three ImageViews passed by a subclass; the constructor stores the
 * first as ivMore, the second as ivStyle and the third as ivText.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final ImageView ivText;

  protected ThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivFirst, ImageView ivSecond, ImageView ivThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivFirst;
    this.ivStyle = ivSecond;
    this.ivText = ivThird;
  }

}
