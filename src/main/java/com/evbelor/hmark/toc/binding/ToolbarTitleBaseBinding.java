/*
 * Exposes a layout's toolbar, title text and linear container to callers. Subclasses supply the
 * three views through the protected constructor in that order, and each is stored in a public
 * final field.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTitleBaseBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public final TextView titleText;

    public final LinearLayout container;

    protected ToolbarTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Toolbar toolbar, TextView titleText, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.container = container;
    }
}
