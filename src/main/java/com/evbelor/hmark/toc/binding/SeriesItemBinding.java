/*
 * Data-binding implementation for a list item with a FrameLayout root, a ConstraintLayout area, a
 * preview image and a series text view; the layout declares no variables. The constructor collects
 * the four views, passes the three children to the superclass, tags the root and schedules one
 * pass. Each pass only clears the single dirty bit, because nothing is bound to the views.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

public class SeriesItemBinding extends IconItemBinding {

    // view ids mapped to their index in the bindings array
    private static final SparseIntArray viewIndexMap;

    // dirty bits of the pending bindings
    private long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();

        // Slot 0 of the bindings array is the root, so the mapped children take slots 1 to 3.
        viewIndexMap.put(R.id.itemArea, 1);
        viewIndexMap.put(R.id.ivPreview, 2);
        viewIndexMap.put(R.id.tvSeries, 3);
    }

    private final FrameLayout rootLayout3;

    public SeriesItemBinding(DataBindingComponent component, View view) {
        // 4 slots: the root plus the three ids mapped above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, viewIndexMap));
    }

    private SeriesItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 0 means no observable fields are registered.
        super(component, view, 0
                , (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);

        rootLayout3 = (FrameLayout) bindings[0];
        // The root's tag is cleared once it has been captured in the bindings array.
        rootLayout3.setTag(null);

        // DataBindingUtil.getBinding can find this binding from the root view through this tag.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x1 is the only bit used; hasPendingBindings stays true until the first
            // executeBindings clears it.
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
            // There is nothing to apply to the views, so the pass only clears the pending flag.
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
        // No observables are registered, so field changes never request a rebind.
        return false;
    }
}
