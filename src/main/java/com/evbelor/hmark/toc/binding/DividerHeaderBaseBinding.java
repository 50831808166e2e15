/*
 * Exposes a header layout's divider view and header text to callers; subclasses pass both through
 * the protected constructor, divider first.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DividerHeaderBaseBinding extends ViewDataBinding {
    public final View divider;

    public final TextView headerText;

    protected DividerHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       View divider, TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.headerText = headerText;
    }
}
