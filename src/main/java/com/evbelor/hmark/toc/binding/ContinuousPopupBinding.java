/*
 * Binds the continuous-print popup: a linear layout with copy-count buttons, density and
 * image-process radio groups, and size, mileage and copy text views. The constructor maps fourteen
 * view slots, passes them in base-class order to ContinuousPopupBaseBinding, tags the root view
 * with this binding and schedules one pass. No variables or observable fields are bound, so
 * executeBindings only clears the dirty bit set by the constructor or by invalidateAll.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.LongClickImageView;

public class ContinuousPopupBinding extends ContinuousPopupBaseBinding {
    /**
     * Gives each view id its slot in the bindings array; slot 0 is left for the root layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSize, 1);
        sViewsWithIds.put(R.id.tvMileage, 2);
        sViewsWithIds.put(R.id.rgDensity, 3);
        sViewsWithIds.put(R.id.rbLight, 4);
        sViewsWithIds.put(R.id.rbModerate, 5);
        sViewsWithIds.put(R.id.rbStandard, 6);
        sViewsWithIds.put(R.id.rbThick, 7);
        sViewsWithIds.put(R.id.rgImageProcess, 8);
        sViewsWithIds.put(R.id.rbImage, 9);
        sViewsWithIds.put(R.id.rbText, 10);
        sViewsWithIds.put(R.id.ivCopySub, 11);
        sViewsWithIds.put(R.id.tvCopy, 12);
        sViewsWithIds.put(R.id.ivCopyAdd, 13);
    }

    private long dirtyFlags
            = -1;
    private final LinearLayout rootLayout;

    public ContinuousPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Fourteen slots: the root plus the thirteen mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sViewsWithIds));
    }

    private ContinuousPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 13 (ivCopyAdd) becomes addButton and slot 11 (ivCopySub) subButton. Slots 3 and 8
        // become the density and image-process groups. Slots 12, 2 and 1 become the copy, mileage
        // and size texts.
        super(bindingComponent, view, 0
                , (LongClickImageView) bindings[13], (LongClickImageView) bindings[11], (RadioButton) bindings[9], (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[6], (RadioButton) bindings[10], (RadioButton) bindings[7], (RadioGroup) bindings[3], (RadioGroup) bindings[8], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x1 is the only bit this binding uses; it marks a pass as pending until
            // executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, since this binding defines no setter for any variable.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
