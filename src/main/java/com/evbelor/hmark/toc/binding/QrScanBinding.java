/*
 * Binds scan_code_activity. mapBindings finds the toolbar, the title and the ZXingView, which go
 * to ScanBinding, while the root FrameLayout is kept privately. The dirty flag starts with one
 * pending pass, and every pass just clears it, since nothing is bound.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * The binding of scan_code_activity: toolbar, title and the scanner view. It has no variables.
 */
public class QrScanBinding extends ScanBinding {

    /**
     * Slots 1 to 3 follow the view order; the root fills slot 0 without being listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.zxingView, 3);
    }
    private final FrameLayout mRootView;
    private long mDirtyFlags = -1;

    public QrScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 4 slots: the largest index in the map plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private QrScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (TextView) bindings[2], (ZXingView) bindings[3]);
        // The layout's root must be a FrameLayout for this cast to pass.
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        // Stored under the data-binding key, so DataBindingUtil.getBinding can return this binding
        // from root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, because this binding declares no variable.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
