/*
 * Data binding for a scan list layout with one variable, itemModel, a DateFormatAdapter that is
 * attached to the RecyclerView in slot 1. setVariable or setItemModel stores the adapter in
 * mModel, sets dirty bit 1 and requests a rebind. executeBindings clears the flags under the lock
 * and binds the adapter when bit 1 or the invalidate-all bit 2 is set. The root NestedScrollView
 * and the RecyclerView are held here, while ivRefresh and tvTimePicker go to the superclass.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.DateFormatAdapter;
import com.evbelor.hmark.toc.intl.R;

import HPRTAndroidSDK.BindingAdapters;

public class ScanListBinding extends ImageTextBindingBase {
    /**
     * Only slots 2 and 3 are listed by id here. Slot 0 is the root and slot 1 the RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTimePicker, 2);
        sViewsWithIds.put(R.id.ivRefresh, 3);
    }

    public ScanListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ScanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is ivRefresh and bindings[2] is tvTimePicker, as in the table above.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 2 forces the first pass to bind, so the RecyclerView receives mModel, which is null
        // if setItemModel has not run yet.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.itemModel returns false and changes nothing. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.itemModel == variableId) {
            setItemModel((DateFormatAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DateFormatAdapter model = this.mModel;
        // For example, after setItemModel alone dirtyFlags is 1, and 1 & 3 = 1, so the adapter is
        // rebound. A pass with flags 0 binds nothing.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.bindAdapter(this.mboundView1, model);
        }
    }

    @Override
    public void setItemModel(@Nullable DateFormatAdapter Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // This only tells observers of this binding that itemModel changed. The rebind itself is
        // scheduled separately by requestRebind.
        notifyPropertyChanged(BR.itemModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
