/*
 * Concrete toolbar-and-refresh binding that attaches a FontManageAdapter to an inner RecyclerView.
 * setItem, or setVariable with BR.item, stores the adapter in mItem and sets dirty bit 0x1;
 * construction and invalidateAll set bit 0x2. executeBindings hands the current adapter, which may
 * be null, to the bindAdapter binding adapter whenever either bit is set.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.intl.R;

public class ToolbarRefreshRecyclerBinding extends ToolbarRefreshBinding {

    /**
     * Toolbar, centre title and refresh layout are found by id into slots 2 to 4; slots 0 and 1,
     * the root and the RecyclerView, are filled by mapBindings without ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbTitle, 2);
        sViewsWithIds.put(R.id.tvCenterTitle, 3);
        sViewsWithIds.put(R.id.sfRefresh, 4);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout llRoot;
    /**
     * Kept only in this class because the superclass has no field for it; the adapter reaches it
     * through executeBindings.
     */
    private final RecyclerView rvRecord;

    public ToolbarRefreshRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private ToolbarRefreshRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rvRecord = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.rvRecord.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            synchronized(this) {
                    // Bit 0x2 means invalidate everything, so the first pass binds whatever
                    // adapter has been set by then.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
    }

    @Override
    public void setItem(com.evbelor.hmark.toc.adapter.FontManageAdapter Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in so that an earlier pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
        if (BR.item == variableId) {
            setItem((com.evbelor.hmark.toc.adapter.FontManageAdapter) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Read after the flags are cleared, so an adapter set during this pass re-marks the flags
        // and is picked up by the next pass.
        com.evbelor.hmark.toc.adapter.FontManageAdapter item = mItem;

        // E.g. setItem on an idle binding leaves flags at 0x1; 0x1 & 0x3 is nonzero, so the
        // adapter is bound.
        if ((dirtyFlags & 0x3L) != 0) {
            HPRTAndroidSDK.BindingAdapters.bindAdapter(this.rvRecord, item);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
