/*
 * Binds the label size input popup, a constraint layout with a back image, width and height labels
 * and inputs, a divider and a confirm button, onto LabelAttrSetPopupBinding. The constructor maps
 * eight slots, tags the root with this binding and schedules a pass. Each pass enables the confirm
 * button when the bit 0x1 is set, which happens at construction and on invalidateAll. No variables
 * are accepted.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

import HPRTAndroidSDK.BindingAdapters;

public class SizeInputPopupBinding extends LabelAttrSetPopupBinding {
    /**
     * The confirm button is slot 1 and is not in this map; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvWidth, 3);
        sViewsWithIds.put(R.id.etWidth, 4);
        sViewsWithIds.put(R.id.tvHeight, 5);
        sViewsWithIds.put(R.id.etHeight, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    private long dirtyFlags
            = -1;
    private final ConstraintLayout rootLayout;

    public SizeInputPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root, the confirm button and the six mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sViewsWithIds));
    }

    private SizeInputPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Positional order for the base: button (1), divider (7), height input (6), width input
        // (4), back image (2), height label (5), width label (3).
        super(bindingComponent, view, 0
                , (Button) bindings[1], (View) bindings[7], (EditText) bindings[6], (EditText) bindings[4], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[3]
        );
        // The confirm button's tag is cleared because this binding updates it in executeBindings.
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so a new invalidateAll during the pass is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // 0x1 is set only by the constructor and invalidateAll, so the button is re-enabled on
        // every full pass.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.setButtonEnabled(this.confirmButton, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
