/*
 * Holds final references to a list screen's views: an action button, a RecyclerView, a
 * SmartRefreshLayout, a toolbar and an empty-state text. It also holds a ConsumablesAdapter that a
 * subclass stores through the abstract setItem.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.ConsumablesAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {
  public final Button btnAction;

  /**
   * The constructor does not set this field, so it is null until a subclass assigns it.
   */
  protected ConsumablesAdapter mItem;

  public final RecyclerView rvList;

  public final SmartRefreshLayout refreshLayout;

  public final Toolbar tbTitle;

  public final TextView tvEmpty;

  /**
   * Views are taken by position, so a subclass must pass them in this order.
   */
  protected RecyclerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, RecyclerView rvList, SmartRefreshLayout refreshLayout, Toolbar tbTitle,
      TextView unusedText, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
    this.tbTitle = tbTitle;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setItem(ConsumablesAdapter Item);
}
