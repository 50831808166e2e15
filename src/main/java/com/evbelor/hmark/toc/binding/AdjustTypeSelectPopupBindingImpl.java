/*
 * Concrete binding for the adjust-type popup layout: it collects the layout's views once, hands
 * them to the abstract parent, and then runs a rebind cycle that has no expressions to evaluate.
 * mDirtyFlags is the only state, shared by the constructor, invalidateAll, hasPendingBindings and
 * executeBindings under the object's lock.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbelor.hmark.toc.intl.R;

public class AdjustTypeSelectPopupBindingImpl extends AdjustTypeSelectPopupBinding {

    /**
     * Bit mask of pending rebind work; 0x1 means a full refresh was requested, and 0 means nothing
     * is pending.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public AdjustTypeSelectPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array: slot 0 is the root layout and slots 1 to 5 are the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private AdjustTypeSelectPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by sViewsWithIds: [3] title sub-area frame, [1] back image, [4]
        // default text, [5] manual text, [2] title text, matching the parent constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Set to all bits while the parent constructor and tags are handled, then narrowed to 0x1
        // before the first rebind is requested.
        this.mDirtyFlags = -1;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding tag, so a later lookup on the same
        // root returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings, which clears the 0x1 flag set just above.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (the local field count is 0), so no change ever triggers a
        // rebind.
        return false;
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
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the pending flags, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }

    // binding index of each view id in the layout
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.flTitleSubArea, 3);
        sViewsWithIds.put(R.id.tvDefault, 4);
        sViewsWithIds.put(R.id.tvManual, 5);
    }
}
