/*
 * Abstract data-binding base for a layout whose single view of interest is an ImageView, exposed
 * to subclasses and callers as the public imageView field.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout holding a single image.
 */
public abstract class ImageBaseBinding extends ViewDataBinding {
    public final ImageView imageView;

    protected ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
