/*
 * Abstract binding for a layout that keeps a single TextView as the public field textView.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {

	public final TextView textView;

    /**
     * The local field count is passed through unchanged to ViewDataBinding, and the text view is
     * kept as given.
     */
    protected TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.textView = textView;
    }


}
