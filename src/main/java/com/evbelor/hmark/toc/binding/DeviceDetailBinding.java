/*
 * Binds the device detail page to one variable: a PrintPreviewAdapter that is attached to the
 * page's RecyclerView. The constructor fills a fifteen-slot view array, hands the views to the
 * superclass in its parameter order, tags the root and schedules a first pass. Two dirty bits
 * drive updates: 0x1 is set by setItem and 0x2 by construction and invalidateAll. executeBindings
 * takes and clears both bits under the lock, then sets the adapter when either was set.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.PrintPreviewAdapter;
import com.evbelor.hmark.toc.intl.R;

public class DeviceDetailBinding extends DetailPageBinding {

    // view ids mapped to their index in the bindings array
    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();

        // Slots 2 to 14 come from view ids; slot 0 is the root, and slot 1, the RecyclerView, is
        // not in this map, so mapBindings finds it through its binding tag.
        viewIndexMap.put(R.id.tbTitle, 2);
        viewIndexMap.put(R.id.llConnectState, 3);
        viewIndexMap.put(R.id.tvModelName, 4);
        viewIndexMap.put(R.id.tvConnectStatus, 5);
        viewIndexMap.put(R.id.tvSize, 6);
        viewIndexMap.put(R.id.tvMileage, 7);
        viewIndexMap.put(R.id.divider, 8);
        viewIndexMap.put(R.id.clBottomOpe, 9);
        viewIndexMap.put(R.id.newbieGuide2Area, 10);
        viewIndexMap.put(R.id.tvDensity, 11);
        viewIndexMap.put(R.id.tvCopyLabel, 12);
        viewIndexMap.put(R.id.tvCopy, 13);
        viewIndexMap.put(R.id.btnPrint, 14);
    }

    private final LinearLayout rootLayout2;

    // dirty bits of the pending bindings
    private long dirtyFlags = -1L;

    public DeviceDetailBinding(DataBindingComponent component, View view) {
        // 15 slots: the root, the RecyclerView, and the 13 ids mapped above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, viewIndexMap));
    }

    private DeviceDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The bindings array is indexed by slot, and its entries are reordered here to match the
        // superclass constructor's parameter list; 0 means no observable fields.
        super(component, view, 0
                , (TextView) bindings[14], (ConstraintLayout) bindings[9], (View) bindings[8], (LinearLayout) bindings[3], (View) bindings[10]
                , (RecyclerView) bindings[1], (Toolbar) bindings[2], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[12]
                , (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6]);

        rootLayout2 = (LinearLayout) bindings[0];
        rootLayout2.setTag(null);
        // The RecyclerView is the only child that receives a bound value, so its tag is cleared
        // like the root's.
        recyclerView.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 marks a full refresh, separate from the 0x1 item bit, so the first pass sets the
            // adapter even if setItem is never called.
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
            setItem((PrintPreviewAdapter) variable);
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
            // Reading and zeroing the flags together under the lock means that a setItem arriving
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        PrintPreviewAdapter item = this.item;

        // 0x3 tests both bits: after construction the flags are 0x2, and after setItem they are
        // 0x1. Either way the adapter is applied, even when item is null.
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
    public void setItem(PrintPreviewAdapter item) {
        this.item = item;
        synchronized (this) {
            // OR keeps an invalidate bit that is still pending instead of overwriting it.
            this.dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings, which reads this.item at that point, so the
        // last value set before the pass wins.
        requestRebind();
    }
}
