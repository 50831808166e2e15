/*
 * Finds the detail screen's views by resource id and hands them to DetailBaseBinding without
 * binding any data. The static table maps each id to a slot in the array that mapBindings fills.
 * The private constructor then casts each slot into the base class's parameter order. There are no
 * variables or expressions, so the dirty flags only record whether the initial pass has run, and
 * executeBindings just clears them.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class DetailBinding extends DetailBaseBinding  {

    /**
     * The id-to-slot table is shared by all instances. It fills slots 1 to 19, and slot 0 holds
     * the LinearLayout kept as mboundView0, which is why mapBindings is asked for 20 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tbTitle, 1);
        sViewsWithIds.put(R.id.tvCenterTitle, 2);
        sViewsWithIds.put(R.id.llDetail, 3);
        sViewsWithIds.put(R.id.tvProcessStatus, 4);
        sViewsWithIds.put(R.id.tvPrinterModelLabel, 5);
        sViewsWithIds.put(R.id.tvPrinterModel, 6);
        sViewsWithIds.put(R.id.tvTypeLabel, 7);
        sViewsWithIds.put(R.id.tvType, 8);
        sViewsWithIds.put(R.id.tvScenesLabel, 9);
        sViewsWithIds.put(R.id.tvScenes, 10);
        sViewsWithIds.put(R.id.tvProcessStatusNext, 11);
        sViewsWithIds.put(R.id.tvDate, 12);
        sViewsWithIds.put(R.id.tvDescribe, 13);
        sViewsWithIds.put(R.id.llImageArea, 14);
        sViewsWithIds.put(R.id.ivImage1, 15);
        sViewsWithIds.put(R.id.ivImage2, 16);
        sViewsWithIds.put(R.id.ivImage3, 17);
        sViewsWithIds.put(R.id.llReplyArea, 18);
        sViewsWithIds.put(R.id.tvReply, 19);
    }
    private final LinearLayout mboundView0;

    public DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sViewsWithIds));
    }
    private DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not slot order. For example, slot 2
        // (tvCenterTitle) is the eighth view argument because it comes after the three images, the
        // three layouts and the toolbar.
        super(bindingComponent, root, 0
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[18]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Only the initial-rebind bit is used, so hasPendingBindings reports true until
                // the first executeBindings runs.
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
        // No variables are declared, so every id is refused with false.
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
