/*
 * Abstract binding base that exposes a single ImageView, ivPreview, and passes the binding
 * component, root and local field count straight to ViewDataBinding.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreview;

  protected ImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
  }
}
