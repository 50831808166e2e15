/*
 * Abstract data-binding base for a layout driven by one BubbleCategory. Subclasses implement
 * setBubbleCategory, and the value is kept in the protected bubbleCategory field for them to read.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.model.bean.BubbleCategory;

public abstract class BubbleCategoryBinding extends ViewDataBinding {

  protected BubbleCategory bubbleCategory;

  protected BubbleCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBubbleCategory(BubbleCategory bubbleCategory);
}
