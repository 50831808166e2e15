/*
 * Binds a layout with no expressions: thirteen views are found by id and passed to the base class,
 * and the root is kept here. The single pending bit 0x1 is set by the constructor and
 * invalidateAll and cleared by executeBindings. That pass writes nothing, so it only ends the
 * pending state.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class ProfileFragmentBinding extends CardItemBaseBinding {

    /**
     * Slots 1–13 of the 14-slot array cover every view passed to the base class. Slot 0, the root,
     * is the only view found by its layout tag.
     */
    private static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.statusBarLine, 1);
        sViewIdMap.put(R.id.flConnectStatus, 2);
        sViewIdMap.put(R.id.tvConnectStatus, 3);
        sViewIdMap.put(R.id.ivHead, 4);
        sViewIdMap.put(R.id.ivModify, 5);
        sViewIdMap.put(R.id.tvLogin, 6);
        sViewIdMap.put(R.id.tvName, 7);
        sViewIdMap.put(R.id.tvSignature, 8);
        sViewIdMap.put(R.id.ivMessage, 9);
        sViewIdMap.put(R.id.llFont, 10);
        sViewIdMap.put(R.id.llConsumables, 11);
        sViewIdMap.put(R.id.llFeedback, 12);
        sViewIdMap.put(R.id.llSettings, 13);
    }

    private final LinearLayout mRootLayout;
    // 记录所有变量的当前状态的每个bit标志，以便绑定表达式仅在变量影响表达式时重新执行。
    private long mDirtyFlags = -1;

    public ProfileFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View view) {
        this(_bindingComponent, view, ViewDataBinding.mapBindings(_bindingComponent, view, 14, sViewIdMap));
    }

    private ProfileFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View view, Object[] bindings) {
        super(_bindingComponent, view, 0
                , (android.widget.FrameLayout) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
