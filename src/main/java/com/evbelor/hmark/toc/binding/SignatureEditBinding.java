/*
 * Binds modify_signature_activity to a ModifySignatureViewModel through a two-way text binding on
 * etInput. setViewModel sets bit 0x1, a change of the state observable sets 0x4 through
 * onFieldChange, and the constructor and invalidateAll set 0x2; each of these leads to
 * executeBindings. That pass registers the current state as observable slot 0 and pushes its text
 * into the input. On a 0x2 pass it also attaches inputWatcher, which sends each edit back into the
 * same state.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbelor.hmark.toc.BR;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.ui.modify.signature.ModifySignatureViewModel;
import com.evbelor.hmark.toc.widget.ClearEditText;
import com.evbelor.lib.mvvm.observable.StringObservable;

/**
 * Binding of modify_signature_activity: the toolbar, the input row and the submit button. The
 * input shows the view model's state and writes what is typed back into it, as the nickname
 * screen's binding does.
 */
public class SignatureEditBinding extends ModifySignatureBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The numbers 1 to 5 are the array slots that mapBindings fills for these ids, and the
        // constructor below reads the views back by the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llInput, 2);
        sViewsWithIds.put(R.id.etInput, 3);
        sViewsWithIds.put(R.id.tvTipNumber, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // Writes the edited signature back into the view model's state
    private final InverseBindingListener inputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no view model, or a view model whose state is null, the edit is not stored
            // anywhere.
            if (viewModel != null && viewModel.getState() != null) {
                viewModel.getState().set(TextViewBindingAdapter.getTextString(etInput));
            }
        }
    };

    public SignatureEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root at index 0 and the five views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private SignatureEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot that executeBindings fills through
        // updateRegistration(0, state).
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ClearEditText) bindings[3]
            , (LinearLayout) bindings[2]
            , (Toolbar) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ModifySignatureViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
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
        // Slot 0 is the state observable; its change rebinds the input.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            // Returning true makes the base class schedule a rebind; a fieldId of 0 is data
            // binding's id for a change to the whole object.
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ModifySignatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // State is read again on each pass, so a new view model or a new state object replaces the
        // old registration in slot 0, and only the current state is observed.
        StringObservable state = viewModel == null ? null : viewModel.getState();
        updateRegistration(0, state);
        // The text is written on every pass, whichever bit was set. TextViewBindingAdapter.setText
        // skips text equal to what is already shown, so the watcher's write-back does not loop.
        TextViewBindingAdapter.setText(etInput, state == null ? null : state.get());
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is attached once, on the first pass.
            TextViewBindingAdapter.setTextWatcher(etInput, null, null, null, inputWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.state
    flag mapping end*/
}
