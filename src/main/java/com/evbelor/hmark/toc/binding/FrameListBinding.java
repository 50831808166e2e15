/*
 * Binds one adapter variable to a RecyclerView through the Android data binding runtime. The
 * constructor maps the inflated view tree into three slots, passes the container and list slots to
 * the base class, and schedules a first rebind. setListModel stores the adapter, raises bit 0 of a
 * dirty mask and requests a rebind. executeBindings then takes and clears the mask under the
 * object's lock, and pushes the adapter into the list when bit 0 or the initial bit 1 is set.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.ConsumablesCategoryAdapter;
import com.evbelor.hmark.toc.intl.R;

import HPRTAndroidSDK.BindingAdapters;

public class FrameListBinding extends ListBindingBase {

    /**
     * Maps view ids to slots in the array built by mapBindings. Only the container is found by id;
     * the root and list slots have no id entry here.
     */
    private static final SparseIntArray idToIndex = new SparseIntArray();
    private final LinearLayout rootLayout;

    /**
     * Bit 0 means the adapter changed and bit 1 means a full rebind. The starting value -1 reads
     * as all dirty until the constructor narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.flContainer, 2);
    }


    public FrameListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, idToIndex));
    }

    private FrameListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[2],
                (RecyclerView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        rvList.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so the runtime
        // can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only the full-rebind bit is set here. The first pass therefore applies the adapter
            // even if setListModel was never called, in which case the adapter is null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Applies the current values of the dirty variables to the views.
     */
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
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.listModel == variableId) {
            setListModel((ConsumablesCategoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags0;
        synchronized (this) {
            // The snapshot and clear happen together under the lock. A change that arrives while
            // the views are being updated then raises a new bit for the next pass instead of being
            // wiped.
            dirtyFlags0 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // FILL DATA TO VIEW BASE ON THE VARS IN DATABINDING XML
        ConsumablesCategoryAdapter adapterModel = this.mAdapterModel;

        /*
         * (0x3L & dirtyFlags0): 00000011
         * 第一位不为0，则表示AdapterModel这个model数据发生了改变
         */
        if ((dirtyFlags0 & 0x3L) != 0L) {
            // The mask 0x3 covers bit 0 and the initial bit 1. For example, after invalidateAll
            // the mask is 0x2, and 0x2 & 0x3 = 0x2, so the adapter is applied again.
            BindingAdapters.setAdapter(rvList, adapterModel);
        }
    }

    /**
     * @return true if any binding is dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * This layout observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListModel(ConsumablesCategoryAdapter adapterModel) {
        // The field is written before the bit is raised, so the pass that sees the bit reads the
        // new adapter.
        this.mAdapterModel = adapterModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listModel);
        requestRebind();
    }

}
