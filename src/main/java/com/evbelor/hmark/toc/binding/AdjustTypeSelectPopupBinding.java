/*
 * Declares the view handles of the adjust-type selection popup: a back image plus "default" and
 * "manual" text options, held as final fields that a concrete subclass fills from its constructor,
 * and a static bind that attaches a binding to an already inflated view tree.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public abstract class AdjustTypeSelectPopupBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final TextView defaultText;
    public final TextView manualText;

    /**
     * Takes five views in a fixed order but keeps only the back image and the two option texts; a
     * subclass must pass them in this order or the fields point at the wrong views.
     */
    protected AdjustTypeSelectPopupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout flTitleSubArea, ImageView backImage, TextView defaultText,
        TextView manualText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.defaultText = defaultText;
        this.manualText = manualText;
    }

    /**
     * The root must come from the adjust_type_select_pop_up layout, because the binding found for
     * that layout is cast to this type.
     */
    public static AdjustTypeSelectPopupBinding bind(View root) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (AdjustTypeSelectPopupBinding) bind(null, root, R.layout.adjust_type_select_pop_up);
    }
}
