/*
 * Abstract binding base whose single exposed view is one FrameLayout, stored as a final field by
 * the constructor.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBinding extends ViewDataBinding {

    public final FrameLayout container;

    protected SingleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
