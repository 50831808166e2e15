/*
 * Binds the share web screen layout: a linear root with a toolbar, a centered title, a share text
 * and a web container. The constructor maps five slots, passes slots 1 to 4 in order to
 * ShareWebBaseBinding, tags the root with this binding and schedules one pass. There are no
 * variables, so each pass only clears the dirty bit that the constructor and invalidateAll set.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class ShareWebBinding extends ShareWebBaseBinding {
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 follow the order the base constructor takes its views; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbTitle, 1);
        sViewsWithIds.put(R.id.tvCenterTitle, 2);
        sViewsWithIds.put(R.id.tvShare, 3);
        sViewsWithIds.put(R.id.webContainer, 4);
    }

    private long dirtyFlags
            = -1;
    private final LinearLayout rootLayout;

    public ShareWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sViewsWithIds));
    }

    private ShareWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 (tvCenterTitle) fills the second parameter, and slot 3 (tvShare) fills the third,
        // which the base stores as titleText.
        super(bindingComponent, view, 0
                , (Toolbar) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // No variables are declared for this layout, so every id is refused.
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
