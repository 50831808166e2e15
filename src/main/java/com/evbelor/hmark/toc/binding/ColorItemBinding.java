/*
 * Connects a color-swatch item layout (a constraint layout holding two circular images) to its
 * binding object. The constructor maps the inflated views into slots, hands both images to
 * ColorPickerBinding, tags the root view with this binding and schedules a first pass. After that,
 * invalidateAll sets a dirty bit and executeBindings clears it, both under this object's lock. A
 * color variable can be routed in by id through setVariable, and hasPendingBindings reports
 * whether a pass is still owed.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.ColorItem;

import de.hdodenhof.circleimageview.CircleImageView;

public class ColorItemBinding extends ColorPickerBinding {
    /**
     * Maps layout view ids to slots in the bindings array: ivColor goes to slot 1 and ivMask to
     * slot 2, leaving slot 0 for the root layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivColor, 1);
        sViewsWithIds.put(R.id.ivMask, 2);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as fully dirty until the constructor
     * narrows it to 0x2.
     */
    private long dirtyFlags
            = -1;
    private final ConstraintLayout rootLayout;

    public ColorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots cover the root layout plus the two mapped image views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sViewsWithIds));
    }

    private ColorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The two circle images are passed in slot order, slot 1 before slot 2; swapping them
        // would still compile.
        super(bindingComponent, view, 0
                , (CircleImageView) bindings[1], (CircleImageView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this object under the dataBinding tag lets later lookups on the root view find
        // this instance instead of building another.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The lock guards dirtyFlags, which executeBindings and hasPendingBindings also read and
        // reset.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.color is accepted; any other id returns false so the caller knows the variable
        // is not for this layout. A non-ColorItem value under BR.color throws ClassCastException
        // at the cast.
        if (BR.color == variableId) {
            setColor((ColorItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clears every dirty bit; this pass writes nothing to the views.
        synchronized (this) {
            this.dirtyFlags = 0L;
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

    @Override
    public void setColor(ColorItem color) {
    }
}
