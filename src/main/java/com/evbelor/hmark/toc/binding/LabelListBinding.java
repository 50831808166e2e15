/*
 * Data binding for a label list layout with one variable, viewModel, a
 * TemplateSearchHistoryAdapter that is attached to the RecyclerView. setVariable or setViewModel
 * stores the adapter, sets dirty bit 1 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock, and calls BindingAdapters.bindAdapter when bit 1 or bit 2 is
 * set. Bit 2 is the invalidate-all bit, set by the constructor and by invalidateAll.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.TemplateSearchHistoryAdapter;
import com.evbelor.hmark.toc.intl.R;

import HPRTAndroidSDK.BindingAdapters;

public class LabelListBinding extends ListBaseBinding2 {
    /**
     * Only tvLabel (slot 2) and ivDelete (slot 3) are listed here. Slots 0 and 1, the root and the
     * RecyclerView, are not.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLabel, 2);
        sViewsWithIds.put(R.id.ivDelete, 3);
    }

    public LabelListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private LabelListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 2 marks every binding as stale. Because executeBindings tests mask 3, the first pass
        // binds the adapter even if setViewModel was never called, in which case it passes null.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and the cast throws ClassCastException for a value of
        // another type. Any other id returns false and leaves state unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TemplateSearchHistoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset together under the lock. A setViewModel call during binding
        // therefore sets bit 1 again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TemplateSearchHistoryAdapter viewModel = this.viewModel;
        // Mask 3 covers bit 1 (viewModel changed) and bit 2 (invalidate all). For example, after
        // the constructor dirtyFlags is 2, and 2 & 3 = 2, so the adapter is bound.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, viewModel);
        }
    }

    @Override
    public void setViewModel(@Nullable TemplateSearchHistoryAdapter ViewModel) {
        // The field is assigned before the flag is raised, so executeBindings, which reads
        // this.viewModel, sees the new adapter. notifyPropertyChanged then tells observers of this
        // binding about the change.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
