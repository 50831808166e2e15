/*
 * Abstract data-binding base for an info row layout, exposing its icon and three text views as
 * public fields. Fields are assigned by parameter name, so subclasses must pass tvTitle before
 * tvSubtitle, following the constructor's order rather than the field order.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an info item.
 */
public abstract class ItemInfoBaseBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvValue;

    protected ItemInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle, TextView tvSubtitle, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }
}
