/*
 * Binds a layout whose root LinearLayout holds a RecyclerView and a FrameLayout. The layout has no
 * variables or observables, so each binding pass only clears one dirty bit. The constructor finds
 * the views through mapBindings, hands them to RecyclerPanelBinding, stores the binding on the
 * root view, sets the bit and requests a first rebind. invalidateAll sets the bit again,
 * executeBindings clears it, and hasPendingBindings reports true while it is set.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.hmark.toc.intl.R;

public class CategoryBindingImpl extends RecyclerPanelBinding  {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is left for the root, which is why
     * mapBindings below asks for 3 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvCategory, 1);
        sViewsWithIds.put(R.id.flContainer, 2);
    }

    public CategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private CategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the slot numbers above: bindings[0] is the root, passed as the
        // LinearLayout, and slots 2 and 1 go in as the FrameLayout and the RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.llArea.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
