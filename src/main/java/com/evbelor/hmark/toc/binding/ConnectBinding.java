/*
 * Concrete binding for a connect screen whose one variable is a SeriesSelectAdapter, which it
 * hands to the screen's RecyclerView. setItem and setVariable record the adapter and set flag 0x1,
 * invalidateAll and the constructor set flag 0x2, and executeBindings reads and clears the flags
 * under the lock before passing the current adapter to BindingAdapters.bindAdapter. The inherited
 * item field and mDirtyFlags are the state shared across these methods.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.intl.R;

import HPRTAndroidSDK.BindingAdapters;

public class ConnectBinding extends ActionItemBinding {

    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full refresh; either one causes the
     * adapter to be bound again.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    private final RecyclerView recyclerView;

    public ConnectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 the RecyclerView, and 2 to 5 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private ConnectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the back image [3], status bar line [2], connect text [5] and title text [4] in
        // the order the parent constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mDirtyFlags = -1;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Starts with the full-refresh bit, so the first pass calls bindAdapter even if
            // setItem was never called and item is still null.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(com.evbelor.hmark.toc.adapter.SeriesSelectAdapter Item) {
        // Writes the item field inherited from the parent; the flag is set under the lock so a
        // running executeBindings cannot miss it.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property listeners that the item changed before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        requestRebind();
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
        // Only BR.item is accepted; the cast throws ClassCastException if the value for that id is
        // not a SeriesSelectAdapter.
        if (BR.item == variableId) {
            setItem((com.evbelor.hmark.toc.adapter.SeriesSelectAdapter) variable);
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
            // Takes and resets the flags atomically, so a setItem that arrives during this pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads item after the flags are taken, so the latest adapter is the one used.
        com.evbelor.hmark.toc.adapter.SeriesSelectAdapter Item = item;
        // Mask 0x3 covers both bits: after setItem the flags are 0x1 and 0x1 & 0x3 = 1, and after
        // invalidateAll they are 0x2 and 0x2 & 0x3 = 2, so both cases rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, Item);
        }
    }

    // binding index of each view id in the layout
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarLine, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvConnect, 5);
    }
}
