/*
 * Declares the views of a list item made of an icon and a label inside a ConstraintLayout, exposed
 * as final fields for a concrete subclass to fill.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final TextView labelText;

    /**
     * The label view is passed as tvLabel and stored as labelText.
     */
    protected IconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView iconImage, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = tvLabel;
    }
}
