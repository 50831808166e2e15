/*
 * Binds a layout whose root LinearLayout holds two ImageViews and a FrameLayout. The layout has no
 * variables or observables, so each binding pass only clears one dirty bit. The constructor maps
 * the views, hands them to ImageOverlayBinding, keeps the root itself, stores the binding on the
 * root view and requests a first rebind. invalidateAll sets the bit again, and hasPendingBindings
 * reports it until executeBindings clears it.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.hmark.toc.intl.R;

public class TextStyleBindingImpl extends ImageOverlayBinding  {

    /**
     * Slots 1 to 3 go to ivText, ivStyle and flContainer, and slot 0 is left for the root, so
     * mapBindings is asked for 4 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivText, 1);
        sViewsWithIds.put(R.id.ivStyle, 2);
        sViewsWithIds.put(R.id.flContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TextStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private TextStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order. The FrameLayout comes from slot
        // 3, then the ImageView from slot 2 (ivStyle) comes before the one from slot 1 (ivText).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
