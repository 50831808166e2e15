/*
 * Binds a small header layout: a linear root holding a divider view and a header text view. The
 * constructor maps three slots, hands the divider and text to DividerHeaderBaseBinding, tags the
 * root view with this binding and schedules one pass. There are no variables or observables, so
 * the only state is a dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class DividerHeaderBinding extends DividerHeaderBaseBinding {
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider fills slot 1 and tvHeader fills slot 2; slot 0 stays for the root.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tvHeader, 2);
    }

    /**
     * Starts with every bit set; the constructor then narrows it to 0x1.
     */
    private long dirtyFlags
            = -1;
    private final LinearLayout rootLayout;

    public DividerHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots cover the root and both mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sViewsWithIds));
    }

    private DividerHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (View) bindings[1], (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so a later lookup returns this instance.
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
            // True from construction or invalidateAll until the next executeBindings pass clears
            // the bit.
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
