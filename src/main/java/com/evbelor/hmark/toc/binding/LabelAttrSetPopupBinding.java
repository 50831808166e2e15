/*
 * Exposes a label size popup's confirm button, width and height inputs, and back image to callers.
 * The static bind fetches the binding for a view inflated from the label_attr_set_popup layout.
 * Subclasses supply seven views through the protected constructor, and these four are kept as
 * fields.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public abstract class LabelAttrSetPopupBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final EditText heightEdit;
    public final EditText widthEdit;
    public final ImageView backImage;

    public static LabelAttrSetPopupBinding bind(View view) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Looks the binding up by layout id; a binding of another type throws ClassCastException
        // at the cast.
        return (LabelAttrSetPopupBinding) ViewDataBinding.bind(null, view, R.layout.label_attr_set_popup);
    }

    /**
     * Order matters: heightEdit comes before widthEdit here, so a subclass that swaps the two
     * EditText arguments still compiles but wires each field to the other input.
     */
    protected LabelAttrSetPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Button confirmButton, View divider, EditText heightEdit, EditText widthEdit, ImageView backImage, TextView heightText, TextView widthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.heightEdit = heightEdit;
        this.widthEdit = widthEdit;
        this.backImage = backImage;
    }
}
