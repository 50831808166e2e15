/*
 * Abstract holder for an overlay layout that keeps its left and right image views as public final
 * fields; bc, root and lf go unchanged to the ViewDataBinding constructor.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBinding extends ViewDataBinding {

    public final android.widget.ImageView imageLeft;
    public final android.widget.ImageView imageRight;
    protected ImageOverlayBinding(Object bc, View root, int lf,android.widget.FrameLayout frameLayoutRoot, android.widget.ImageView imageLeft, android.widget.ImageView imageRight) {
        super(bc, root,lf);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
    }
}
