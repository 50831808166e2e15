/*
 * Abstract data-binding base for an image-crop screen: a subclass supplies the views, and this
 * class exposes the ImageCropView, the ratio RadioGroup and the cancel and confirm images as
 * public fields for callers to wire up.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.widget.ImageCropView;

public abstract class ImageCropBinding extends ViewDataBinding {
  @NonNull
  public final ImageCropView cropView;

  @NonNull
  public final RadioGroup rgRatioList;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivConfirm;

  protected ImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageCropView cropView, RadioGroup rgRatioList, RadioButton rbRatioFree, ImageView ivCancel,
      ImageView ivConfirm, RadioButton rbRatio11, RadioButton rbRatio169, RadioButton rbRatio34,
      RadioButton rbRatio43, RadioButton rbRatio916) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.rgRatioList = rgRatioList;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
  }

}
