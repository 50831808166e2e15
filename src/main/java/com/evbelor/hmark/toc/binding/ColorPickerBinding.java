/*
 * Abstract binding that exposes two CircleImageView swatches as public fields; subclasses
 * implement setColor to take a ColorItem as the layout variable.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.model.bean.ColorItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ColorPickerBinding extends ViewDataBinding {
    public final CircleImageView ivColorOne;
    public final CircleImageView ivColorTwo;

    protected ColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivColorOne, CircleImageView ivColorTwo
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivColorOne = ivColorOne;
        this.ivColorTwo = ivColorTwo;
    }

    /**
     * Subclasses decide how the ColorItem reaches the two swatches.
     */
    public abstract void setColor(ColorItem color);

}
