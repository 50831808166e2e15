/*
 * Holds the views of the continuous-print popup that callers work with: two long-click image
 * buttons, two radio groups and three text views. The static bind looks up or creates the binding
 * for an already inflated view of that layout. Subclasses supply the concrete views through the
 * protected constructor in a fixed argument order.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.LongClickImageView;

public abstract class ContinuousPopupBaseBinding extends ViewDataBinding {
    public final LongClickImageView addButton;
    public final LongClickImageView subButton;
    public final RadioGroup densityGroup;
    public final RadioGroup imageProcessGroup;
    public final TextView copyText;
    public final TextView mileageText;
    public final TextView sizeText;

    /**
     * ViewDataBinding.bind with the print_preview_ope_continuous_popup layout id returns the
     * binding for that layout. The cast throws ClassCastException if the resulting binding is not
     * of this type.
     */
    public static ContinuousPopupBaseBinding bind(View view) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ContinuousPopupBaseBinding) ViewDataBinding.bind(null, view, R.layout.print_preview_ope_continuous_popup);
    }

    /**
     * Arguments are positional. Several share the RadioButton or TextView type, so a subclass that
     * swaps two of them still compiles but wires the fields to the wrong views.
     */
    protected ContinuousPopupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LongClickImageView addButton, LongClickImageView subButton, RadioButton imageProcess, RadioButton densityHard,
                                         RadioButton densityLight, RadioButton densityMedium, RadioButton imageProcess2, RadioButton imageProcess3,
                                         RadioGroup densityGroup, RadioGroup imageProcessGroup, TextView copyText, TextView mileageText, TextView sizeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.subButton = subButton;
        this.densityGroup = densityGroup;
        this.imageProcessGroup = imageProcessGroup;
        this.copyText = copyText;
        this.mileageText = mileageText;
        this.sizeText = sizeText;
    }
}
