/*
 * Exposes a frame container and an image view from a layout to callers; subclasses supply both,
 * container first, through the protected constructor.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBaseBinding extends ViewDataBinding {
    public final FrameLayout container;

    public final ImageView icon;

    protected FrameImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout container, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
    }
}
