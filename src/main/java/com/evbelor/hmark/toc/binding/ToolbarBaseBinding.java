/*
 * Base class for a layout with a toolbar and a centered title. Its constructor forwards the root
 * and local field count to ViewDataBinding, and it declares no fields or setters of its own.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding  {

    protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
         , Toolbar mTbTitle
         , TextView mTvCenterTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
