/*
 * Concrete size-settings binding that maps a paper-size form into sixteen slots and passes them to
 * the superclass, which keeps the controls that callers use. Its only binding step runs on a full
 * rebind and passes true for the save button to the setSelected binding adapter; no variable can
 * be set.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class PaperSizeBinding extends SizeSettingsBinding {

    /**
     * Fourteen ids map to slots 2 to 15; slot 0 (root) and slot 1 (save button) are not listed and
     * are filled by mapBindings without an id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.touchView, 2);
        sViewsWithIds.put(R.id.llOpeArea, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.newbieGuide1Area, 6);
        sViewsWithIds.put(R.id.tvWidth, 7);
        sViewsWithIds.put(R.id.etWidth, 8);
        sViewsWithIds.put(R.id.tvHeight, 9);
        sViewsWithIds.put(R.id.etHeight, 10);
        sViewsWithIds.put(R.id.dividerHeight, 11);
        sViewsWithIds.put(R.id.tvPaperType, 12);
        sViewsWithIds.put(R.id.newbieGuide2Area, 13);
        sViewsWithIds.put(R.id.llPaperType, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout llRoot;

    public PaperSizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover the highest index used, 15, plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sViewsWithIds));
    }
    private PaperSizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are taken out of sequence;
        // e.g. divider comes from slot 15 and dividerHeight from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // btnSave is assigned by the superclass constructor, so its tag can only be cleared after
        // super returns.
        this.btnSave.setTag(null);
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
        // Reads and resets the flags under the lock, then works on the local copy outside it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }

        // Bit 0x1 is the only flag; e.g. after invalidateAll the flags are 0x1 and the adapter
        // runs once, while a pass with no pending change skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            HPRTAndroidSDK.BindingAdapters.setSelected(this.btnSave, true);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
