/*
 * Concrete binding for a row item with "more", "style" and "text" images above a frame container.
 * It collects five views, passes four to the parent, and runs a rebind cycle with no expressions,
 * so each pass only clears mDirtyFlags. The flag is shared by the constructor, invalidateAll,
 * hasPendingBindings and executeBindings under the object's lock.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evbelor.hmark.toc.intl.R;

public class MoreStyleItemBinding extends ThreeImageBinding {

    private long mDirtyFlags;
    /**
     * Root LinearLayout taken from slot 0; it is not among the views handed to the parent.
     */
    private final LinearLayout rootLayout;

    public MoreStyleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root and 1 to 4 follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private MoreStyleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from the slot numbers: container [4], more [1], style [3], text [2],
        // matching the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Marks a full refresh so the first scheduled pass runs and clears it.
            mDirtyFlags = 0x1L;
        }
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
        // No observed fields exist (local field count 0), so changes never trigger a rebind.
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
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so a pass only resets the flags; hasPendingBindings then
            // returns false until invalidateAll sets 0x1 again.
            mDirtyFlags = 0;
        }
    }

    // binding index of each view id in the layout
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMore, 1);
        sViewsWithIds.put(R.id.ivText, 2);
        sViewsWithIds.put(R.id.ivStyle, 3);
        sViewsWithIds.put(R.id.flContainer, 4);
    }
}
