/*
 * Abstract data-binding base for the label_width_set_popup layout. It exposes the popup's input
 * field, its step and clear controls, a container, a switch and its text views as public fields
 * that a subclass constructor fills. bind turns a view already inflated from that layout into its
 * binding through ViewDataBinding.bind.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.LongClickImageView;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class LabelWidthPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LongClickImageView ivPlus;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LongClickImageView ivClear;

  @NonNull
  public final View vDivider;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SwitchButton swButton;

  @NonNull
  public final TextView tvHint;

  protected LabelWidthPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, View vBottomLine, View vTopLine, EditText etInput,
      LongClickImageView ivPlus, ImageView ivMinus, LongClickImageView ivClear, View vDivider,
      FrameLayout flContainer, SwitchButton swButton, TextView tvHint, TextView tvPermanent,
      TextView tvPlaceholder, TextView tvUseCalibrationLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.etInput = etInput;
    this.ivPlus = ivPlus;
    this.ivMinus = ivMinus;
    this.ivClear = ivClear;
    this.vDivider = vDivider;
    this.flContainer = flContainer;
    this.swButton = swButton;
    this.tvHint = tvHint;
  }

  @NonNull
  public static LabelWidthPopupBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent defaultComponentId = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // A null binding component is passed, so the created binding gets no DataBindingComponent.
    return (LabelWidthPopupBinding) ViewDataBinding.bind(null, view, R.layout.label_width_set_popup);
  }
}
