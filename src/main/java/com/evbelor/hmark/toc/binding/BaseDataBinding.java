/*
 * Abstract ViewDataBinding base with no views of its own; its constructor only forwards its three
 * arguments.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {

    protected BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
