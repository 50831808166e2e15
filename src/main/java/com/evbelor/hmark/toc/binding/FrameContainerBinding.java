/*
 * Binds a layout made of a single FrameLayout with no mapped child views and no variables. The
 * constructor reads the root from slot 0, tags it with this binding and schedules a pass.
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test one dirty bit
 * under this object's lock.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class FrameContainerBinding extends BaseDataBinding {
    private long dirtyFlags
            = -1;
    private final FrameLayout rootLayout;

    public FrameContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // One slot and no id map, so the array holds only the root. A root that is not a
        // FrameLayout fails the cast in the next constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null));
    }

    private FrameContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets later lookups on the view reuse this object.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
