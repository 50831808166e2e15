/*
 * Abstract binding for a search bar that exposes the search field, clear icon and result text as
 * public fields. It declares no bound variable, so subclasses only supply the views.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.widget.ClearEditText;

public abstract class SearchBarBinding extends ViewDataBinding {

  public final ClearEditText searchEdit;

  public final ImageView clearIcon;

  public final TextView resultText;

  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText searchEdit, FrameLayout rootLayout, ImageView clearIcon, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
    this.resultText = resultText;
  }
}
