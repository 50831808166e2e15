/*
 * Maps the print preview popup layout into an eighteen-slot array and hands each control to the
 * base class, keeping only the LinearLayout root at slot 0 here. The layout has no binding
 * expressions, so no variables are accepted and no observable fields are watched. The dirty flags
 * only record that one rebind was requested, and executeBindings clears them.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evbelor.hmark.toc.intl.R;

public class PrintPreviewOpeLabelPopupBindingImpl extends PrintPreviewOpeLabelPopupBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 17, and each number is the bindings[] index the private constructor
        // casts, so adding a view means changing both this table and those casts.
        sViewsWithIds.put(R.id.tvSize, 1);
        sViewsWithIds.put(R.id.tvMileage, 2);
        sViewsWithIds.put(R.id.rgDensity, 3);
        sViewsWithIds.put(R.id.rbLight, 4);
        sViewsWithIds.put(R.id.rbModerate, 5);
        sViewsWithIds.put(R.id.rbStandard, 6);
        sViewsWithIds.put(R.id.rbThick, 7);
        sViewsWithIds.put(R.id.tvDirection, 8);
        sViewsWithIds.put(R.id.rgImageProcess, 9);
        sViewsWithIds.put(R.id.rbText, 10);
        sViewsWithIds.put(R.id.rbImage, 11);
        sViewsWithIds.put(R.id.rgDirection, 12);
        sViewsWithIds.put(R.id.rbDirection0, 13);
        sViewsWithIds.put(R.id.rbDirection90, 14);
        sViewsWithIds.put(R.id.ivCopySub, 15);
        sViewsWithIds.put(R.id.tvCopy, 16);
        sViewsWithIds.put(R.id.ivCopyAdd, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PrintPreviewOpeLabelPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root at slot 0 plus the 17 ids above, so it must cover the
        // highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sViewsWithIds));
    }
    private PrintPreviewOpeLabelPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's name order: ivCopyAdd is slot 17 and ivCopySub is
        // 15, then the radio buttons come from slots 13, 14, 11, 4, 5, 6, 10 and 7.
        super(bindingComponent, root, 0
            , (com.evbelor.hmark.toc.widget.LongClickImageView) bindings[17]
            , (com.evbelor.hmark.toc.widget.LongClickImageView) bindings[15]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; the next line stores this binding on the root under
        // the dataBinding key so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // 0x1 is the only flag. Setting it makes hasPendingBindings report true, and
            // requestRebind schedules executeBindings, which resets it to 0.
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
        // No variable ids exist for this layout, so every id is rejected with false.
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
