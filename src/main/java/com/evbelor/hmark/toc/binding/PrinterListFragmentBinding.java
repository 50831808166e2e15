/*
 * Binds a printer list layout to a ConsumablesAdapter item: the item is attached to rvList, and a
 * divider view and a container frame are hidden. Bit 0x1 of mDirtyFlags marks a new item and bit
 * 0x2 a full refresh. setItem sets the first; the constructor and invalidateAll set the second.
 * executeBindings rebinds the adapter when either bit is set and hides the two views only on the
 * second.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class PrinterListFragmentBinding extends RecyclerListBaseBinding {

    /**
     * Slots 4–8 are found by id. Slots 1–3, which are rvList, the divider and the container, are
     * found by layout tags, and slot 0 is the root.
     */
    private static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.tbTitle, 4);
        sViewIdMap.put(R.id.tvCenterTitle, 5);
        sViewIdMap.put(R.id.tvPrinterModel, 6);
        sViewIdMap.put(R.id.sfRefresh, 7);
        sViewIdMap.put(R.id.btnMall, 8);
    }

    private final LinearLayout mRootLayout;
    private final View mDividerView;
    private final FrameLayout mContainer;
    // 记录所有变量的当前状态的每个bit标志，以便绑定表达式仅在变量影响表达式时重新执行。
    private long mDirtyFlags = -1;

    public PrinterListFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View view) {
        this(_bindingComponent, view, ViewDataBinding.mapBindings(_bindingComponent, view, 9, sViewIdMap));
    }

    private PrinterListFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View view, Object[] bindings) {
        super(_bindingComponent, view, 0
                , (android.widget.Button) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDividerView = (android.view.View) bindings[2];
        this.mDividerView.setTag(null);
        this.mContainer = (android.widget.FrameLayout) bindings[3];
        this.mContainer.setTag(null);
        this.rvList.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Flag 0x2 runs the fixed setVisible calls. Nothing in this class sets it again, so
            // they run on the first pass only.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void setItem(com.evbelor.hmark.toc.adapter.ConsumablesAdapter Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writes 0x2, which also satisfies the 0x3 mask, so a full refresh hides both views
            // again and rebinds the adapter.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.evbelor.hmark.toc.adapter.ConsumablesAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbelor.hmark.toc.adapter.ConsumablesAdapter Item = this.mItem;

        if ((dirtyFlags & 0x2) != 0) {
            HPRTAndroidSDK.BindingAdapters.setVisible(this.mDividerView, false);
            HPRTAndroidSDK.BindingAdapters.setVisible(this.mContainer, false);
        }
        // Example: setItem before the first pass leaves the flags at 0x3, so one pass runs both
        // blocks. A later setItem alone gives 0x1, so only bindAdapter runs, with the current item
        // even if it is null.
        if ((dirtyFlags & 0x3) != 0) {
            HPRTAndroidSDK.BindingAdapters.bindAdapter(this.rvList, Item);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
