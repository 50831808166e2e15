/*
 * Binds a pull-to-refresh list layout, whose root is a SmartRefreshLayout holding a RecyclerView,
 * and pushes a StickDataAdapter variable into that list. setItem (or setVariable) stores the
 * adapter and marks bit 0x1, invalidateAll marks bit 0x2, and each then schedules a pass.
 * executeBindings snapshots and clears the bits under the lock, and calls
 * BindingAdapters.setAdapter when either bit was set.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.StickDataAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import HPRTAndroidSDK.BindingAdapters;

public class RefreshListBinding2 extends RecyclerRefreshBinding {
    private long dirtyFlags
            = -1;

    public RefreshListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Two slots and no id map: slot 0 is the refresh layout root and slot 1 the list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null));
    }

    private RefreshListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        this.rvList.setTag(null);
        this.refreshLayout.setTag(null);
        // Registers this binding on the root view for later lookups.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((StickDataAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setItem arriving during the pass
        // marks a fresh pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StickDataAdapter item = this.mItem;

        // 0x3 covers both the item bit and the full-pass bit. For example, after setItem the flags
        // are 0x1, and 0x1 & 0x3 = 0x1, so the adapter is reapplied. A null item is passed on as
        // it is.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setAdapter(this.rvList, item);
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

    @Override
    public void setItem(StickDataAdapter Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORs in the item bit so any bit already pending, such as 0x2, survives until the
            // pass.
            dirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding for BR.item that the property changed.
        notifyPropertyChanged(BR.item);
        requestRebind();
    }
}
