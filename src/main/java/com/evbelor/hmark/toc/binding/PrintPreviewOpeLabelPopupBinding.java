/*
 * Abstract holder for a print preview popup's controls: copy count buttons and text, density,
 * direction and image-processing radio groups, and size and mileage labels. bind attaches an
 * existing view tree to a binding for this layout through ViewDataBinding. A subclass constructor
 * supplies every mapped view, and the radio groups, text views and image views are kept as public
 * final fields.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.LongClickImageView;

public abstract class PrintPreviewOpeLabelPopupBinding extends ViewDataBinding {
    // view fields
    public final LongClickImageView ivCopyAdd;
    public final LongClickImageView ivCopySub;
    public final RadioGroup rgDensity;
    public final RadioGroup rgDirection;
    public final RadioGroup rgImageProcess;
    public final TextView tvCopy;
    public final TextView tvDirection;
    public final TextView tvMileage;
    public final TextView tvSize;

    // find method
    @NonNull
    public static PrintPreviewOpeLabelPopupBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent version = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (PrintPreviewOpeLabelPopupBinding) ViewDataBinding.bind(null, view, R.layout.print_preview_ope_label_popup);
    }

    /**
     * Views arrive in name order rather than slot order, and the subclass casts each one from its
     * slot in the id table.
     */
    protected PrintPreviewOpeLabelPopupBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , LongClickImageView ivCopyAdd
        , LongClickImageView ivCopySub
        , RadioButton rbDirection0
        , RadioButton rbDirection90
        , RadioButton rbImage
        , RadioButton rbLight
        , RadioButton rbModerate
        , RadioButton rbStandard
        , RadioButton rbText
        , RadioButton rbThick
        , RadioGroup rgDensity
        , RadioGroup rgDirection
        , RadioGroup rgImageProcess
        , TextView tvCopy
        , TextView tvDirection
        , TextView tvMileage
        , TextView tvSize
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivCopyAdd = ivCopyAdd;
        this.ivCopySub = ivCopySub;
        this.rgDensity = rgDensity;
        this.rgDirection = rgDirection;
        this.rgImageProcess = rgImageProcess;
        this.tvCopy = tvCopy;
        this.tvDirection = tvDirection;
        this.tvMileage = tvMileage;
        this.tvSize = tvSize;
    }
}
