/*
 * Declares the views of a text-input popup, a clearable edit field and a count text, and provides
 * a bind that attaches a binding to an already inflated view tree.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.ClearEditText;

public abstract class InputContentPopupBinding extends ViewDataBinding {
    public final ClearEditText inputEdit;
    public final TextView countText;

    protected InputContentPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClearEditText inputEdit, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.countText = countText;
    }

    public static InputContentPopupBinding bind(View root) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The root must come from the input_content_popup layout, because the binding found for
        // that layout is cast to this type.
        return (InputContentPopupBinding) bind(null, root, R.layout.input_content_popup);
    }
}
