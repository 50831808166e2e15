package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a container, an image view and a text view supplied by the subclass. Each is assigned once
 * and never replaced.
 */
public abstract class FrameImageTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  protected FrameImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivImage, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

}
