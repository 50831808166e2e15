/*
 * Binds a layout whose three views, tvRestart, tvDetail and tvUpload, are located by id and handed
 * to the base class, with no expressions bound. The only state is bit 0x1 of mDirtyFlags. The
 * constructor and invalidateAll set it and executeBindings clears it, so hasPendingBindings is
 * true only until the next pass.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class PrintResultBinding extends TextTripleBaseBinding {

    /**
     * The three ids fill slots 1–3 of a 4-slot array; slot 0 is the root, found by its layout tag.
     */
    private static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.tvRestart, 1);
        sViewIdMap.put(R.id.tvDetail, 2);
        sViewIdMap.put(R.id.tvUpload, 3);
    }

    private final LinearLayout mRootLayout;
    // 记录所有变量的当前状态的每个bit标志，以便绑定表达式仅在变量影响表达式时重新执行。
    private long mDirtyFlags = -1;

    public PrintResultBinding(androidx.databinding.DataBindingComponent _bindingComponent, View view) {
        this(_bindingComponent, view, ViewDataBinding.mapBindings(_bindingComponent, view, 4, sViewIdMap));
    }

    private PrintResultBinding(androidx.databinding.DataBindingComponent _bindingComponent, View view, Object[] bindings) {
        super(_bindingComponent, view, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
