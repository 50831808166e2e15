/*
 * Abstract binding that exposes the model-selection layout's root LinearLayout, its RadioGroup and
 * three text views as public fields. It declares no bound variable, so subclasses only supply the
 * views found in the layout.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ModelSelectBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final RadioGroup modelGroup;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView confirmText;

  protected ModelSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RadioButton radioPermanent, RadioButton radioExpirable, RadioButton radioOffline,
      RadioGroup modelGroup, TextView titleText, TextView subtitleText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.modelGroup = modelGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.confirmText = confirmText;
  }
}
