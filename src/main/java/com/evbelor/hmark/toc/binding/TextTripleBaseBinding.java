/*
 * Holds final references to three text views (title, subtitle and value), which a subclass passes
 * in.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBaseBinding extends ViewDataBinding {
  public final TextView tvSubtitle;

  public final TextView tvTitle;

  public final TextView tvValue;

  /**
   * The parameter order is title, subtitle, value, which differs from the field order. Callers
   * must follow the parameter order.
   */
  protected TextTripleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvSubtitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvValue = tvValue;
  }
}
