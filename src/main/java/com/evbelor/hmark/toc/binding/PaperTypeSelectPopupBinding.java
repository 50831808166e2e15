/*
 * Abstract data-binding base for the paper_type_select_pop_up layout: its constructor takes five
 * header views and keeps ivBack, llContinuous and llLabel, and bind wraps a view already inflated
 * from that layout.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public abstract class PaperTypeSelectPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContinuous;

  @NonNull
  public final LinearLayout llLabel;

  protected PaperTypeSelectPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitleSubArea, ImageView ivBack, LinearLayout llContinuous, LinearLayout llLabel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llContinuous = llContinuous;
    this.llLabel = llLabel;
  }

  @NonNull
  public static PaperTypeSelectPopupBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent defaultComponentId = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (PaperTypeSelectPopupBinding) ViewDataBinding.bind(null, view, R.layout.paper_type_select_pop_up);
  }
}
