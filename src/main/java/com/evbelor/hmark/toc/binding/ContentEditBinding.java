/*
 * Data-binding implementation for a layout with a ConstraintLayout root, an edit field and a
 * confirm text view; the layout declares no variables. The public constructor collects the views
 * into a three-slot array, passes the two child views to the superclass, tags the root with this
 * binding and schedules a first pass. Because there is nothing to bind, each later pass only
 * clears the single dirty bit that invalidateAll or construction set.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.ClearEditText;

public class ContentEditBinding extends InputContentPopupBinding {

    // view ids mapped to their index in the bindings array
    private static final SparseIntArray viewIndexMap;

    // dirty bits of the pending bindings
    private long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();

        // Slot 0 of the bindings array is the root, so the mapped views take slots 1 and 2.
        viewIndexMap.put(R.id.etContent, 1);
        viewIndexMap.put(R.id.tvConfirm, 2);
    }

    private final ConstraintLayout rootLayout;

    public ContentEditBinding(DataBindingComponent component, View view) {
        // The array size 3 covers the root plus the two ids in viewIndexMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, viewIndexMap));
    }

    private ContentEditBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 tells the base class that no observable fields are registered.
        super(component, view, 0
                , (ClearEditText) bindings[1], (TextView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once it has been captured in the bindings array.
        rootLayout.setTag(null);

        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x1 is the only bit this class uses; it makes hasPendingBindings true until the
            // first executeBindings.
            this.dirtyFlags = 0x1L;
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
        // Returns false for every id, because this binding accepts no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views, so the pass only clears the flag so that
            // hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int bindingIndex, Object bindingVariable, int status) {
        // No observables are registered, so no field change ever requests a rebind.
        return false;
    }
}
