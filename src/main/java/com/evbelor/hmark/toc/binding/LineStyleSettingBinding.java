/*
 * Concrete line-style binding that maps its layout into seven slots and, on each full rebind,
 * passes true for the preview image to the setSelected binding adapter. No variables are bound, so
 * the only dirty bit is 0x1, which is set at construction and by invalidateAll and consumed by
 * executeBindings.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class LineStyleSettingBinding extends LineStyleBinding {

    /**
     * Slots 0 (root) and 1 (preview image) are not listed by id; mapBindings fills them without
     * one.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sbLineWidth, 2);
        sViewsWithIds.put(R.id.rgLineType, 3);
        sViewsWithIds.put(R.id.rbSolid, 4);
        sViewsWithIds.put(R.id.rbDot, 5);
        sViewsWithIds.put(R.id.rbDotSolid, 6);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout llRoot;

    public LineStyleSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private LineStyleSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes rbDot, slot 6 rbDotSolid and slot 4 rbSolid, matching the superclass
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[2]
            );
        // ivPreview is assigned by the superclass constructor, so its tag can only be cleared
        // after super returns.
        this.ivPreview.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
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
        // Copying and clearing the flags under the lock means a change made during this pass sets
        // fresh flags for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }

        // The bit is set only after construction or invalidateAll; e.g. flags 0x1 & 0x1 is nonzero
        // so the adapter runs, while a later pass with flags 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            HPRTAndroidSDK.BindingAdapters.setSelected(this.ivPreview, true);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
