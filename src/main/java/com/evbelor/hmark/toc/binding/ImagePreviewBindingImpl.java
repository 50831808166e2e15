/*
 * Binds a layout whose root FrameLayout holds one ImageView. The layout has no variables or
 * observables, so each binding pass only clears one dirty bit. The constructor maps the views,
 * gives the ImageView to ImagePreviewBinding, keeps the root itself, stores the binding on the
 * root view and requests a first rebind. invalidateAll sets the bit again, and hasPendingBindings
 * reports it until executeBindings clears it.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.hmark.toc.intl.R;

public class ImagePreviewBindingImpl extends ImagePreviewBinding  {

    /**
     * ivPreview is placed in slot 1 and the root takes slot 0, which gives the 2 slots requested
     * from mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPreview, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }
    private ImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // 0x1 is the only flag. Setting it here and in invalidateAll is what keeps
        // hasPendingBindings true until the next executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
            mDirtyFlags = 0;
        }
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
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
