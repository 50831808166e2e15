/*
 * Gives typed, final access to a frame container and the icon image inside it; a subclass supplies
 * both views already cast through the protected constructor.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {

  public final FrameLayout flContainer;

  public final ImageView ivIcon;

  protected FrameImageBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      FrameLayout flContainer,
      ImageView ivIcon) {
    super(bindingComponent, root, localFieldCount);
    this.flContainer = flContainer;
    this.ivIcon = ivIcon;
  }
}
