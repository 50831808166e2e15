/*
 * Binds a search list screen. mapBindings fills four slots: two found by ID go to
 * SearchBaseBinding (the ClearEditText and the SmartRefreshLayout), and two are kept here (the
 * LinearLayout root and the RecyclerView). setModel stores a ConsumablesDataAdapter and marks bit
 * 0x1, while construction and invalidateAll mark bit 0x2. When either bit is set, executeBindings
 * hands the stored adapter to rvList via BindingAdapters.bindAdapter, so the list changes adapter
 * only on a rebind pass.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.ConsumablesDataAdapter;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import HPRTAndroidSDK.BindingAdapters;

public class SearchRefreshBinding extends SearchBaseBinding  {

    /**
     * Only slots 2 and 3 have ID entries; slots 0 and 1, the root and the RecyclerView, are found
     * by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etInput, 2);
        sViewsWithIds.put(R.id.sfRefresh, 3);
    }
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final RecyclerView rvList;

    public SearchRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private SearchRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            );
        this.llRoot = (LinearLayout) bindings[0];
        // The tags read by mapBindings are cleared on the root and on the list.
        this.llRoot.setTag(null);
        this.rvList = (RecyclerView) bindings[1];
        this.rvList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 marks a full rebind; it is separate from the 0x1 model bit so both can be
                // pending together.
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
    public void setModel(@Nullable ConsumablesDataAdapter Model) {
        // mModel is inherited from SearchBaseBinding; the adapter reaches rvList only when
        // executeBindings next runs.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for BR.model hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Any other id returns false without touching the binding; a value that is not a
        // ConsumablesDataAdapter fails the cast.
        if (BR.model == variableId) {
            setModel((ConsumablesDataAdapter) variable);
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
            // The flags are read and zeroed together under the lock, so bits set after this point
            // schedule a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsumablesDataAdapter model = mModel;
        // 0x3 covers both bits, so a model change alone (0x1) or an invalidation alone (0x2) each
        // binds the adapter again, even if it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindAdapter(this.rvList, model);
        }
    }
    /**
     * All bits are set by the initializer; the constructor body overwrites them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
