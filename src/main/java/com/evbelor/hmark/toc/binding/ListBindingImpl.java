/*
 * Puts a RecentlyStickAdapter, bound under the variable name viewModel, onto the RecyclerView
 * inside a SmartRefreshLayout. The constructor maps both views and marks the initial bit,
 * setViewModel marks the viewModel bit, and executeBindings hands the current adapter to the
 * bindAdapter binding adapter whenever either bit is set.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.RecentlyStickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ListBindingImpl extends RefreshListBinding3  {

    public ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots with no id table: slot 0 is the refresh layout root and slot 1 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }
    private ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the adapter is a plain variable, not watched for changes.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        this.rvList.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // The initial bit makes the first pass run bindAdapter even if no adapter is set,
                // in which case null is passed.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        if (BR.viewModel == variableId) {
            // A value of another type for this id causes a ClassCastException.
            setViewModel((RecentlyStickAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecentlyStickAdapter currentViewModel = mViewModel;

        // 0x3 means the viewModel bit or the initial bit, so each setViewModel call passes the
        // current adapter to bindAdapter again.
        if ((dirtyFlags & 0x3L) != 0) {
            HPRTAndroidSDK.BindingAdapters.bindAdapter(this.rvList, currentViewModel);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
    @Override
    public void setViewModel(RecentlyStickAdapter ViewModel) {
        // Stored before the bit is set so that the pending rebind sees the new adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change dirties this binding.
        boolean result = false;
        return result;
    }
}
