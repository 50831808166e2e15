/*
 * Abstract data-binding base holding two ImageViews, ivFirst and ivSecond, supplied by a subclass
 * constructor; which views fill them depends on that subclass, and DeleteImageItemBinding passes
 * its delete icon first.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  protected ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, ImageView ivSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
  }

}
