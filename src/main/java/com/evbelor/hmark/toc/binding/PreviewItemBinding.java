/*
 * Concrete binding for a preview item whose root is a frame container holding an image and a text.
 * It collects three views, passes them to the parent, and runs a rebind cycle with no expressions,
 * so each pass only clears mDirtyFlags, the flag shared by the constructor, invalidateAll,
 * hasPendingBindings and executeBindings under the lock.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.evbelor.hmark.toc.intl.R;

public class PreviewItemBinding extends FrameImageTextBinding {

    private long mDirtyFlags;

    public PreviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root container, 1 the preview text and 2 the preview image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private PreviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself ([0]) is passed as the container, followed by the image [2] and the text
        // [1] in the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        // flContainer is the parent field just filled from slot 0, so this clears the root view's
        // tag.
        this.flContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Requests a full refresh so a first pass runs and clears it.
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
        // No observed fields, so changes are never reported.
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
        // No variables in this layout, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    // binding index of each view id in the layout
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPreview, 1);
        sViewsWithIds.put(R.id.ivPreview, 2);
    }
}
