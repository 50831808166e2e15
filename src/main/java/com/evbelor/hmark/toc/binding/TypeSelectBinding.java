/*
 * Concrete type-select popup binding over a LinearLayout root that maps a RecyclerView and a
 * cancel TextView by id into slots 1 and 2 and hands both to the superclass. No data is bound:
 * setVariable rejects every id and executeBindings only clears the dirty flag.
 */
package com.evbelor.hmark.toc.binding;

import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class TypeSelectBinding extends TypeSelectPopupBinding {

    /**
     * Both inner views are listed by id; only slot 0, the root, is found by mapBindings without
     * one.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvType, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout llRoot;

    public TypeSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private TypeSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            // Schedules a pass that only clears the flags, after which hasPendingBindings returns
            // false.
            requestRebind();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as unknown, so setting a layout variable on this binding has no
        // effect.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
