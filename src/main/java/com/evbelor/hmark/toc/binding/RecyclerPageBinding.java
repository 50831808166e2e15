/*
 * Binds a list page to one variable: a LogFileAdapter that is attached to the page's RecyclerView.
 * The constructor fills a four-slot array (the root, the RecyclerView, the toolbar and the centre
 * title), passes the last three to the superclass, tags the root and schedules a first pass.
 * setItem sets dirty bit 0x1 and construction or invalidateAll set 0x2. executeBindings takes and
 * clears the bits under the lock and applies the adapter when either is present.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.LogFileAdapter;
import com.evbelor.hmark.toc.intl.R;

public class RecyclerPageBinding extends ListPageBinding {

    // view ids mapped to their index in the bindings array
    private static final SparseIntArray viewIndexMap;

    // dirty bits of the pending bindings
    private long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();

        // Slot 0 is the root and slot 1, the RecyclerView, is absent from the map, so mapBindings
        // finds it through its binding tag; the toolbar and title are found by id.
        viewIndexMap.put(R.id.tbTitle, 2);
        viewIndexMap.put(R.id.tvCenterTitle, 3);
    }

    private final LinearLayout rootLayout;

    public RecyclerPageBinding(DataBindingComponent component, View view) {
        // 4 slots: the root, the RecyclerView, and the two mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, viewIndexMap));
    }

    private RecyclerPageBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 0 means no observable fields are registered.
        super(component, view, 0
                , (RecyclerView) bindings[1], (Toolbar) bindings[2], (TextView) bindings[3]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Only the root and the RecyclerView have their tags cleared, since only the RecyclerView
        // receives a bound value.
        recyclerView.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 forces the first pass to set the adapter even if setItem is never called.
            this.dirtyFlags = 0x2L;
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
            // Any other object passed for BR.item fails this cast with ClassCastException.
            setItem((LogFileAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long flags = 0;

        synchronized (this) {
            // Reading and zeroing under the lock means that a setItem made during the pass sets a
            // new bit and causes another pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        LogFileAdapter item = this.item;

        // 0x3 matches either the item bit or the refresh bit; the adapter is set even when item is
        // null.
        if ((flags & 0x3L) != 0) {
            HPRTAndroidSDK.BindingAdapters.setAdapter(recyclerView, item);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int bindingIndex, Object bindingVariable, int status) {
        return false;
    }

    @Override
    public void setItem(LogFileAdapter item) {
        this.item = item;
        synchronized (this) {
            // OR keeps any pending refresh bit.
            this.dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.item);
        // The pass runs later and reads this.item then, so the last value set before it is the one
        // applied.
        requestRebind();
    }
}
