/*
 * Concrete single-text binding over a LinearLayout root with one TextView found by id. It binds no
 * variables: setVariable reports every id as unknown and executeBindings only clears the dirty
 * flag, so callers must set the text through tvName.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class NameItemBinding extends SingleTextBinding {

    /**
     * Only the TextView is found by id, into slot 1; slot 0, the root, is filled by mapBindings
     * without an id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout llRoot;

    public NameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }
    private NameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            // Schedules the first binding pass; hasPendingBindings reports true until that pass
            // runs.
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
