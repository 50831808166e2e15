/*
 * Binds edit_ope_bubble_data_item with no variables. The root FrameLayout and ivPreview go to
 * FrameImageBinding, the root is tagged with this binding and one pass is scheduled. Each pass
 * only clears mDirtyFlags under this object's lock.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evbelor.hmark.toc.intl.R;

/**
 * Binding of edit_ope_bubble_data_item: the frame and its preview image, with no bound
 * expressions.
 */
public class PreviewItemBinding4 extends FrameImageBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only ivPreview needs an entry here; the root takes slot 0 without being listed.
        sViewsWithIds.put(R.id.ivPreview, 1);
    }

    public PreviewItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers the root at index 0 and ivPreview at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private PreviewItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is passed as the container, so the layout's root must be a FrameLayout
        // or the cast fails.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Because flContainer is the root, this clears the root's plain tag, while the keyed tag
        // set next stays.
        this.flContainer.setTag(null);
        // DataBindingUtil.getBinding finds this binding through this key on the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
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
        // With no observed fields, only invalidateAll or construction can mark this binding dirty.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
