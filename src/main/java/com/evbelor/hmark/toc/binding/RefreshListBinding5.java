/*
 * Binds a frame that holds a list and a SmartRefreshLayout, with one variable: the
 * ConsumablesRecentAdapter handler, which executeBindings hands to bindAdapter together with the
 * list. setHandler and invalidateAll set bits in mDirtyFlags under the object lock and call
 * requestRebind. The binding pass then takes and clears those bits, and it binds when either bit
 * is set. hasPendingBindings reports whether any bit is still waiting.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.intl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * List with pull-to-refresh. Flag 0x1 is the handler and 0x2 is the initial rebind.
 */
public class RefreshListBinding5 extends RefreshBaseBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the refresh layout needs an id. Slots 0 and 1 carry bound expressions and have
        // their tags cleared.
        sViewsWithIds.put(R.id.sfRefresh, 2);
    }
    private final FrameLayout mboundView0;
    private final RecyclerView mboundView1;

    public RefreshListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root frame, the list and the refresh layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private RefreshListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the refresh layout goes to the base class, which also receives an observed-field
        // count of 0; the frame and the list stay private to this class.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it later from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Field initializers run before this constructor body, so the all-ones initial
                // value is replaced here; 0x2 alone still passes the 0x3 test, so the first pass
                // binds the list.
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
    public void setHandler(com.evbelor.hmark.toc.adapter.ConsumablesRecentAdapter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so no change ever schedules a rebind from here.
        return false;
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
        // Any other id gives false, which tells the caller this layout has no such variable.
        if (BR.handler == variableId) {
            setHandler((com.evbelor.hmark.toc.adapter.ConsumablesRecentAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a handler set during binding triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbelor.hmark.toc.adapter.ConsumablesRecentAdapter handler = mHandler;

        // 0x3 makes the first pass bind even before any handler is set, so the list first receives
        // a null adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setHandler alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the
            // adapter is rebound. A pass with no bits set skips this call.
            HPRTAndroidSDK.BindingAdapters.bindAdapter(this.mboundView1, handler);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): initial rebind
    flag mapping end*/
}
