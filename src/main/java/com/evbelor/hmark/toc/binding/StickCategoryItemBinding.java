/*
 * Base for a list item bound to one StickCategory, which subclasses store through setStickCategory
 * and read when they apply bindings.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.model.bean.StickCategory;

public abstract class StickCategoryItemBinding extends ViewDataBinding {
    protected StickCategory stickCategory;

    protected StickCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setStickCategory(StickCategory stickCategory);
}
