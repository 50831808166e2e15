/*
 * Holds final references to a toolbar screen's frame container, feedback history icon, toolbar and
 * web container. A subclass such as FeedbackHistoryActivityBinding sets each of them once.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding2 extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public final ImageView ivFeedbackHistory;

  public final Toolbar tbTitle;

  public final LinearLayout webContainer;

  /**
   * Arguments are taken by position. FeedbackHistoryActivityBinding passes its views in this exact
   * sequence, with the centre title fourth and the web container last.
   */
  protected ToolbarLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView ivFeedbackHistory, Toolbar tbTitle, TextView tvCenterTitle,
      LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.ivFeedbackHistory = ivFeedbackHistory;
    this.tbTitle = tbTitle;
    this.webContainer = webContainer;
  }
}
