/*
 * Abstract data-binding base for a layout with an icon and a label: subclasses pass the views in
 * and implement setItem, which receives a SeriesSelectAdapter.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.adapter.SeriesSelectAdapter;

public abstract class ActionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  /**
   * Holds the bound item for subclass binding code; assigning it is left to the setItem
   * implementations.
   */
  protected SeriesSelectAdapter item;

  protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, View vDivider, TextView tvLabel, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  public abstract void setItem(@Nullable SeriesSelectAdapter item);
}
