/*
 * Exposes a row's root LinearLayout and its tip, first and second text views as final fields that
 * a subclass fills through the protected constructor.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final TextView tvTip;

  public final TextView tvFirst;

  public final TextView tvSecond;

  /**
   * localFieldCount is forwarded to ViewDataBinding as the number of observable slots the subclass
   * registers.
   */
  protected TextRowBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      LinearLayout rootLayout,
      TextView tvTip,
      TextView tvFirst,
      TextView tvSecond) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.tvTip = tvTip;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }
}
