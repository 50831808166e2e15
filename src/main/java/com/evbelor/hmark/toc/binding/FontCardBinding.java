/*
 * Concrete card binding whose four inner views are found by id and whose root layout fills slot 0.
 * It binds no variables: setVariable rejects every id and executeBindings only clears the dirty
 * flag, so a rebind changes no view.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class FontCardBinding extends ShadowCardBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0, the root, is not listed
     * here and is resolved by mapBindings without an id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.ivPreview, 2);
        sViewsWithIds.put(R.id.tvFontName, 3);
        sViewsWithIds.put(R.id.ivDownload, 4);
    }
    private long mDirtyFlags = -1L;

    public FontCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root layout and 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private FontCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order; e.g. the ShadowLayout comes from slot 1 and the
        // ConstraintLayout root from slot 0.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data-binding tag key, so the library can
        // find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            synchronized(this) {
                    // A fresh binding starts dirty so that its first executeBindings pass runs.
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
