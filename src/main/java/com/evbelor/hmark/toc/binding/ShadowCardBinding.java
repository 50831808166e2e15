/*
 * Declares the views of a card item, a ShadowLayout around a ConstraintLayout with an icon, an
 * arrow and a label, as final fields a concrete subclass fills.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

public abstract class ShadowCardBinding extends ViewDataBinding {
    public final ShadowLayout shadowLayout;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final ImageView arrowImage;
    public final TextView labelText;

    /**
     * Every parameter is stored directly, so a subclass must pass the views in exactly this order;
     * the two ImageViews are easy to swap unnoticed.
     */
    protected ShadowCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShadowLayout shadowLayout, ConstraintLayout rootLayout, ImageView iconImage,
        ImageView arrowImage, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.labelText = labelText;
    }
}
