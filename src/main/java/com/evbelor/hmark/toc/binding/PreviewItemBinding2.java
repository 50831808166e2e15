/*
 * Concrete single-image binding over a FrameLayout root whose one ImageView is found by id into
 * slot 1. Nothing is bound from data: setVariable accepts no id and executeBindings just clears
 * the dirty flag, so callers must set the image through ivPreview.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class PreviewItemBinding2 extends SingleImageBinding {

    /**
     * Lists only the preview image; slot 0 is the root, which mapBindings fills without an id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPreview, 1);
    }
    /**
     * Starts at -1 so every bit reads as dirty until the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout flRoot;

    public PreviewItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }
    private PreviewItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        // Lets the data-binding library look this binding up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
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
