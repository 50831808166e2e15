/*
 * Binds a ConsumablesFragmentHolder's selected state and category text onto a row layout and its
 * message text, using a dirty-flag scheme guarded by this object's lock. The constructor finds the
 * two views in the inflated root, records this binding on the root and marks the initial-binding
 * bit. setViewModel marks the viewModel bit, and both paths then request a rebind. executeBindings
 * later takes and clears the flags and pushes the values to the views. No fields of the holder are
 * observed, so changes inside it appear only after setViewModel or invalidateAll.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.model.bean.ConsumablesFragmentHolder;

public class ConsumablesItemBindingImpl extends ConsumablesFragmentBinding  {

    private final LinearLayout rootLayout;
    private final TextView messageText;

    public ConsumablesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 2 slots and given no id table: slot 0 is the root layout and
        // slot 1 the message text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }
    private ConsumablesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that was used to find this view in the inflated layout, leaving the
        // view's tag free.
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        // Storing this binding on the root under the library's dataBinding id lets the library
        // find the binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the initial-binding bit, so the first executeBindings passes its 0x3 test
                // even if no view model is ever set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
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
        // Only the viewModel id is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ConsumablesFragmentHolder) variable);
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
            // Copying and clearing under the lock means bits set by another thread during this
            // pass are kept for the next pass instead of lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConsumablesFragmentHolder currentViewModel = mViewModel;
        // viewModel.selected
        boolean viewModelSelected = false;
        // viewModel.catContent
        java.lang.String viewModelCatContent = null;

        // 0x3 is the viewModel bit plus the initial bit; with a null holder the defaults false and
        // null are pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (currentViewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = currentViewModel.getSelected();
                    // read viewModel.catContent
                    viewModelCatContent = currentViewModel.getCatContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            HPRTAndroidSDK.BindingAdapters.setSelected(this.rootLayout, viewModelSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelCatContent);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
    @Override
    public void setViewModel(ConsumablesFragmentHolder ViewModel) {
        // The field is set before the bit so that the rebind reads the new holder.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever dirties this binding.
        boolean result = false;
        return result;
    }
}
