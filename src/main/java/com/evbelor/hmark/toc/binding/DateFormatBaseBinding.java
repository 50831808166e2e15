package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.model.bean.DateFormatItem;

/**
 * The DateFormatBase of bindingModule for DateFormatItem.
 */
public abstract class DateFormatBaseBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setModel and null until then.
     */
    protected DateFormatItem mModel;

    protected DateFormatBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is accepted, per the annotation.
     */
    public abstract void setModel(@Nullable DateFormatItem item);
}
