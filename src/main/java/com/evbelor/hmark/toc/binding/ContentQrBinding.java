/*
 * Binds edit_attr_code_qr_fragment without any variables. The constructor finds the views with
 * mapBindings, passes them to TextRowBinding and schedules one pass. executeBindings,
 * hasPendingBindings and invalidateAll only set, test and clear mDirtyFlags under this object's
 * lock.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evbelor.hmark.toc.intl.R;

/**
 * Binding of edit_attr_code_qr_fragment: the root row and its three texts, with no bound
 * expressions.
 */
public class ContentQrBinding extends TextRowBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 goes to the
        // root, which is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTip, 1);
        sViewsWithIds.put(R.id.tvFirst, 2);
        sViewsWithIds.put(R.id.tvSecond, 3);
        sViewsWithIds.put(R.id.rootLayout, 4);
    }

    public ContentQrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root at index 0, the three texts at 1 to 3 and the content row at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private ContentQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // It has 0 observable fields, and the views go to TextRowBinding in its parameter order,
        // not slot order, so slot 4 comes first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // This key is what DataBindingUtil.getBinding reads to find the binding from its root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Flag 0x1 marks the one pending pass that requestRebind schedules.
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
        // With no observed fields, no outside change ever marks this binding dirty.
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
        // Returning false tells the caller that no variable with this id exists here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
