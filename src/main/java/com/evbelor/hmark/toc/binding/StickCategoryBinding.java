/*
 * Binds a StickCategory item to a LinearLayout row and its TextView: executeBindings sends the
 * category's selected state to the row through the setSelected adapter and its name to the text.
 * setStickCategory, or setVariable with BR.stickCategory, stores the item and sets bit 0x1;
 * construction and invalidateAll set bit 0x2; either bit makes the next pass rebind both views.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.model.bean.StickCategory;

public class StickCategoryBinding extends StickCategoryItemBinding {

    private long mDirtyFlags = -1L;
    private final LinearLayout mContainer;
    private final TextView nameView;

    public StickCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing null for the id table means both slots, the row at 0 and the text at 1, are
        // found by mapBindings without ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }
    private StickCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            synchronized(this) {
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
    }

    @Override
    public void setStickCategory(StickCategory stickCategory) {
        this.stickCategory = stickCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.stickCategory);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        if (BR.stickCategory == variableId) {
            setStickCategory((StickCategory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        boolean stickCategoryIsSelected = false;
        java.lang.String stickCategoryName = null;
        com.evbelor.hmark.toc.model.bean.StickCategory stickCategory = this.stickCategory;

        // Mask 0x3 covers both bits; e.g. a fresh binding given a category has flags 0x2|0x1 = 0x3
        // and reads it, while a pass with flags 0 touches neither view.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no category, selected stays false and the name stays null, and those values are
            // passed on to the two adapters.
            if (stickCategory != null) {
                stickCategoryIsSelected = stickCategory.getSelected();
                stickCategoryName = stickCategory.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            HPRTAndroidSDK.BindingAdapters.setSelected(this.mContainer, stickCategoryIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, stickCategoryName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
