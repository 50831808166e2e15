/*
 * Maps the product detail layout into sixteen slots and keeps only the LinearLayout root here. The
 * base class ProductDetailBaseBinding gets the toolbar, the title texts, a ViewPager2 with its
 * CircleIndicator3, the llArea layout and the product text fields. Nothing is bound from
 * expressions: the constructor sets one dirty bit and schedules a rebind, and executeBindings only
 * clears that bit.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evbelor.hmark.toc.intl.R;

public class ProductDetailBindingImpl extends ProductDetailBaseBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 15, with 0 reserved for the root, and the private constructor casts
        // bindings[] by these same numbers.
        sViewsWithIds.put(R.id.tbTitle, 1);
        sViewsWithIds.put(R.id.tvCenterTitle, 2);
        sViewsWithIds.put(R.id.tvMileage, 3);
        sViewsWithIds.put(R.id.llArea, 4);
        sViewsWithIds.put(R.id.vpContent, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvModel, 8);
        sViewsWithIds.put(R.id.tvSize, 9);
        sViewsWithIds.put(R.id.tvSpecCode, 10);
        sViewsWithIds.put(R.id.tvPaperType, 11);
        sViewsWithIds.put(R.id.tvPrintDirection, 12);
        sViewsWithIds.put(R.id.tvShop, 13);
        sViewsWithIds.put(R.id.tvEdit, 14);
        sViewsWithIds.put(R.id.tvShare, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the root plus the 15 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sViewsWithIds));
    }
    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered for the base constructor, not by slot. The first is slot 6, the
        // indicator, then slot 4, the llArea layout, then slot 1, the toolbar. A wrong index here
        // gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator3) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
