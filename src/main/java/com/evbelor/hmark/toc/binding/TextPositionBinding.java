/*
 * Finds the text-position screen's views by id and hands them to ModelSelectBinding without
 * binding any data. mapBindings fills nine slots: slot 0 is the NestedScrollView kept as
 * mboundView0, and slots 1 to 8 come from the id table. The only dirty bit, 0x1, marks the initial
 * pass, and executeBindings just clears it.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class TextPositionBinding extends ModelSelectBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the indexes that the private constructor reads. If one
        // side changes alone, the constructor casts the wrong view, which throws if the types
        // differ or silently stores the wrong view if they match.
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.rgTextPosition, 3);
        sViewsWithIds.put(R.id.rbNone, 4);
        sViewsWithIds.put(R.id.rbTop, 5);
        sViewsWithIds.put(R.id.rbBottom, 6);
        sViewsWithIds.put(R.id.tvBar, 7);
        sViewsWithIds.put(R.id.tvScan, 8);
    }
    private final NestedScrollView mboundView0;

    public TextPositionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }
    private TextPositionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The radio buttons are passed as slots 6, 4 and 5, so the base class receives them in the
        // order bottom, none, top.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x1 is the initial-rebind flag, so hasPendingBindings stays true until the
                // first pass clears it.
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
        // Every id is refused with false because no variables are declared.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
