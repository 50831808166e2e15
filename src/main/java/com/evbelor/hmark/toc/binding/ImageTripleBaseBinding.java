/*
 * Base binding for a layout with three image views. Its constructor forwards only the component,
 * root and local field count to ViewDataBinding.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTripleBaseBinding extends ViewDataBinding {

    protected ImageTripleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView imageFirst, ImageView imageSecond, ImageView imageThird) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
