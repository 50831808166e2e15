/*
 * Holds the single type text view shared by type item bindings such as TypeItemBinding, which
 * passes it in from its constructor.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TypeItemBindingBase extends ViewDataBinding {
    public final TextView typeText;

    protected TypeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView typeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeText = typeText;
    }

}
