/*
 * Binds the history screen. The view model's view-mode LiveData decides whether the container is
 * active, and the handler adapter is attached to the recycler view. Setters and LiveData callbacks
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings takes a
 * snapshot of the bits and clears them, re-registers the LiveData observer as local field 0, and
 * writes only the views whose inputs changed.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.intl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryBinding extends HistoryBaseBinding  {

    /**
     * Slots 3 to 5 come from these ids. Slots 0 to 2 hold mboundView0, the recycler view and the
     * container, and the constructor clears their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sfRefresh, 3);
        sViewsWithIds.put(R.id.ivSelectAll, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
    }
    private final LinearLayout mboundView0;

    public HistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private HistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the base class room for the single observed LiveData,
        // which executeBindings registers under id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[3]
            );
        this.mContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mRecyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x8 marks the initial pass. It is in both masks used by executeBindings, so
                // the first pass sets both the container state and the adapter.
                mDirtyFlags = 0x8L;
        }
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
    public void setHandler(com.evbelor.hmark.toc.adapter.TemplateHistoryAdapter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        requestRebind();
    }
    @Override
    public void setViewModel(com.evbelor.hmark.toc.ui.main.history.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelect((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the generic change signal from the LiveData listener. It sets bit 0x1 and
     * returns true so the base class schedules a rebind; any other id is ignored.
     */
    private boolean onChangeViewModelSelect(LiveData<Integer> ViewModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.evbelor.hmark.toc.adapter.TemplateHistoryAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evbelor.hmark.toc.ui.main.history.HistoryViewModel) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbelor.hmark.toc.ui.main.history.HistoryViewModel viewModel = mViewModel;
        com.evbelor.hmark.toc.adapter.TemplateHistoryAdapter handler = mHandler;
        boolean viewModelSelectEq2 = false;
        LiveData<Integer> viewModelSelect = null;

        // Mask 0xb combines bits 0x1, 0x2 and 0x8. A new view model, a new LiveData value or the
        // first pass re-reads the mode, while a handler change alone (0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    viewModelSelect = viewModel.getViewMode();
                }
                // This runs even when the LiveData is null, so the previous LiveData stops being
                // observed once the view model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelSelect);

                Integer viewModelSelectGetValue = null;
                if (viewModelSelect != null) {
                    viewModelSelectGetValue = viewModelSelect.getValue();
                }

                // a missing value unboxes to 0
                viewModelSelectEq2 = ViewDataBinding.safeUnbox(viewModelSelectGetValue) == 2;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            HPRTAndroidSDK.BindingAdapters.setActive(this.mContainer, viewModelSelectEq2);
        }
        // Mask 0xc combines bits 0x4 and 0x8, so the adapter is rebound only on a handler change
        // or the first pass. Flags of 0x1 from a LiveData update fail this test and touch only the
        // container.
        if ((dirtyFlags & 0xcL) != 0) {
            HPRTAndroidSDK.BindingAdapters.bindAdapter(this.mRecyclerView, handler);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.select
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): handler
        flag 3 (0x8L): initial rebind
    flag mapping end*/
}
