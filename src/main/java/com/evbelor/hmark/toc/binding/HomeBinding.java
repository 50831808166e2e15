/*
 * Variable-free data binding for the home screen layout. It maps 20 views, with the root at slot 0
 * and the rest placed per sViewsWithIds, and hands them to ModelCardBaseBinding, which keeps a
 * subset as public fields. No view values are set here: executeBindings only clears the dirty
 * flag, and hasPendingBindings reports whether that flag is still set. Construction stores this
 * binding on the root and requests the initial rebind.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evbelor.hmark.toc.intl.R;
import com.lihang.ShadowLayout;

public class HomeBinding extends ModelCardBaseBinding {
    /**
     * Slot numbers must match the casts in the private constructor. For example, R.id.ivSwitch at
     * slot 12 is read as (ImageView) bindings[12] and ends up in ivSwitch.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.bgView, 1);
        sViewsWithIds.put(R.id.statusBarLine, 2);
        sViewsWithIds.put(R.id.ivTitle, 3);
        sViewsWithIds.put(R.id.tvSearch, 4);
        sViewsWithIds.put(R.id.slContinuous, 5);
        sViewsWithIds.put(R.id.ivContinuousNext, 6);
        sViewsWithIds.put(R.id.slLabel, 7);
        sViewsWithIds.put(R.id.ivLabelNext, 8);
        sViewsWithIds.put(R.id.slScan, 9);
        sViewsWithIds.put(R.id.ivScanNext, 10);
        sViewsWithIds.put(R.id.slOpe, 11);
        sViewsWithIds.put(R.id.ivSwitch, 12);
        sViewsWithIds.put(R.id.ivModelPreview, 13);
        sViewsWithIds.put(R.id.llInfoArea, 14);
        sViewsWithIds.put(R.id.tvModelName, 15);
        sViewsWithIds.put(R.id.tvConnectName, 16);
        sViewsWithIds.put(R.id.tvSwitch, 17);
        sViewsWithIds.put(R.id.tvMoreDetail, 18);
        sViewsWithIds.put(R.id.tvInfoConnect, 19);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // Requests an array of 20 entries: slot 0 for the root ConstraintLayout plus the 19 ids
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. So bgView comes
        // from slot 1, ivContinuousNext from slot 6 and ivLabelNext from slot 8.
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[13], (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[3], (LinearLayout) bindings[14], (ShadowLayout) bindings[5], (ShadowLayout) bindings[7], (ShadowLayout) bindings[11], (ShadowLayout) bindings[9], (View) bindings[2], (TextView) bindings[16], (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[18], (TextView) bindings[4], (TextView) bindings[17]);
        this.mDirtyFlags = -1;
        // The root is kept here because the base class has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mDirtyFlags starts at -1 (all bits) and is narrowed to 1, the single bit this binding
        // uses, before the first rebind is requested.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so this returns false for every id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
