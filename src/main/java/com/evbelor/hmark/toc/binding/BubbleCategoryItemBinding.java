/*
 * Binds one BubbleCategory to a row, sending its selected flag to the content layout and its name
 * to the text view. setBubbleCategory and invalidateAll set bits in mDirtyFlags under the instance
 * lock and ask for a rebind. executeBindings later takes and clears those bits, and it pushes
 * values only when bit 0x1 (category) or bit 0x2 (initial pass) is set. setVariable is the generic
 * entry point and routes the bubbleCategory id to the typed setter.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.model.bean.BubbleCategory;

public class BubbleCategoryItemBinding extends BubbleCategoryBinding  {

    private final LinearLayout mLayoutContent;
    private final TextView mTvText;

    public BubbleCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array with no id table, and the private constructor reads
        // slot 0 as the content layout and slot 1 as the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }
    private BubbleCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mLayoutContent = (LinearLayout) bindings[0];
        this.mLayoutContent.setTag(null);
        this.mTvText = (TextView) bindings[1];
        this.mTvText.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Sets only the initial-rebind bit, so the first executeBindings still writes both
                // views when no category was ever set, giving them false and null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBubbleCategory(BubbleCategory BubbleCategory) {
        this.bubbleCategory = BubbleCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bubbleCategory);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
        if (BR.bubbleCategory == variableId) {
            setBubbleCategory((BubbleCategory) variable);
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
            mDirtyFlags = 0;
        }
        boolean bubbleCategoryIsSelected = false;
        BubbleCategory bubbleCategory = this.bubbleCategory;
        String bubbleCategoryName = null;

        // Mask 0x3 covers both bits. After setBubbleCategory the flags are 0x1, and 0x1 & 0x3 is
        // non-zero, so the name and selection are read. A null category keeps false and null, and
        // the block below still writes those values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bubbleCategory != null) {
                    // read bubbleCategory.isSelected()
                    bubbleCategoryIsSelected = bubbleCategory.isSelected();
                    // read bubbleCategory.name
                    bubbleCategoryName = bubbleCategory.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            HPRTAndroidSDK.BindingAdapters.setSelected(this.mLayoutContent, bubbleCategoryIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvText, bubbleCategoryName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bubbleCategory
        flag 1 (0x2L): initial rebind
    flag mapping end*/
}
