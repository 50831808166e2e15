/*
 * Exposes a web share screen's toolbar, title text and the FrameLayout that holds its web content.
 * Of the four views passed in, the constructor keeps the toolbar, the third argument as titleText,
 * and the container.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ShareWebBaseBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public final TextView titleText;

    public final FrameLayout webContainer;

    /**
     * Arguments are positional: the second TextView is the one stored as titleText.
     */
    protected ShareWebBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Toolbar toolbar, TextView backImage, TextView titleText, FrameLayout webContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.webContainer = webContainer;
    }
}
