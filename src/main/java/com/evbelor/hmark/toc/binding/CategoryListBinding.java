/*
 * Data binding for a category list layout that declares no variables: it maps the layout's views
 * into the base class fields and only tracks whether a rebind is pending. The constructor maps
 * three views, stores itself on the root, marks itself dirty and requests a rebind.
 * executeBindings then just clears the dirty flag, because there is nothing to bind.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.intl.R;

public class CategoryListBinding extends ListContainerBindingBase {
    /**
     * Gives each view found by id its slot in the bindings array. Slot 0, the root, is not listed
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rvCategory, 1);
        sViewsWithIds.put(R.id.flContainer, 2);
    }

    public CategoryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a three-slot array indexed as in sViewsWithIds,
        // with slot 0 holding the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (LinearLayout) bindings[0], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1;
        this.llRoot.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 1 is the only dirty bit used here. Setting it and requesting a rebind makes the
        // first executeBindings run, and hasPendingBindings reports true until it does.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
