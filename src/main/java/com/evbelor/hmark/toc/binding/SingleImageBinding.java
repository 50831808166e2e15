/*
 * Abstract binding with one public ImageView; subclasses such as the FrameLayout-rooted preview
 * item pass it in from their mapped views.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {
    public final ImageView ivPreview;

    protected SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPreview
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPreview = ivPreview;
    }

}
