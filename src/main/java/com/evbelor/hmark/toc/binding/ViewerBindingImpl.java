/*
 * Binds the label viewer layout to a ConsumablesLabelViewModel, showing either the left and right
 * image views or the top and bottom ones depending on the model's loading LiveData. setViewerModel
 * and a change in the observed LiveData each set a dirty bit and lead to a rebind. executeBindings
 * then reads the current loading LiveData, registers it in observed slot 0, and passes its value
 * and the negation to setVisible.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.consumables.label.ConsumablesLabelViewModel;

public class ViewerBindingImpl extends ViewerBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 come from this id table. Slots 1 to 4 are the four image views, whose
        // binding tags are cleared in the constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.touchView, 5);
        sViewsWithIds.put(R.id.llOpeArea, 6);
        sViewsWithIds.put(R.id.clTitle, 7);
        sViewsWithIds.put(R.id.flContainer, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }
    private ViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, the single slot used by
        // updateLiveDataRegistration(0, ...) in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        // The image views sit in these slots: left 1, top 2, bottom 3, right 4.
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.imageTop.setTag(null);
        this.imageBottom.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 is the full-refresh bit and falls inside the 0x7 mask, so the first pass reads
            // the model even while it is still null.
            mDirtyFlags = 0x4L;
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
    public void setViewerModel(ConsumablesLabelViewModel ViewerModel) {
        this.viewerModel = ViewerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewerModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only observed slot 0, the loading LiveData, exists, so any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        LiveData loading = (LiveData) object;
        // fieldId 0 means the whole observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                // Returning true makes the base class schedule a rebind, and the 0x1 bit is
                // covered by the 0x7 mask there.
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewerModel == variableId) {
            setViewerModel((ConsumablesLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and reset under the lock, so bits set by a setter or a LiveData change
        // during this pass wait for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewerModel.loading.getValue()
        Boolean viewerViewerModelLoadingBoolean = null;
        // viewerModel.loading.getValue(), unboxed
        boolean viewerViewerModelLoadingBooleanBoolean = false;
        // viewerModel.loading
        LiveData<Boolean> viewerModelLoading = null;
        // !viewerModel.loading.getValue()
        boolean viewerViewerModelLoadingGetValueInt16Int0 = false;
        // viewerModel
        ConsumablesLabelViewModel viewerModel = this.viewerModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewerModel != null) {
                // read viewerModel.loading
                viewerModelLoading = viewerModel.getLoading();
            }
            // This runs even when the model or its LiveData is null, so the previous LiveData
            // stops being observed when the model is swapped or cleared. LiveData changes reach
            // onFieldChange only once a lifecycle owner is set on this binding.
            updateLiveDataRegistration(0, viewerModelLoading);


            if (viewerModelLoading != null) {
                // read viewerModel.loading.getValue()
                viewerViewerModelLoadingBoolean = viewerModelLoading.getValue();
            }


            // read viewerModel.loading.getValue()
            viewerViewerModelLoadingBooleanBoolean = ViewDataBinding.safeUnbox(viewerViewerModelLoadingBoolean);
            // read !viewerModel.loading.getValue()
            viewerViewerModelLoadingGetValueInt16Int0 = ViewDataBinding.safeUnbox(!viewerViewerModelLoadingBooleanBoolean);
        }
        // Left and right follow loading and top and bottom follow its negation, so on every pass
        // one pair is passed true and the other false.
        if ((dirtyFlags & 0x7L) != 0) {
            HPRTAndroidSDK.BindingAdapters.setVisible(this.imageLeft, viewerViewerModelLoadingBooleanBoolean);
            HPRTAndroidSDK.BindingAdapters.setVisible(this.imageRight, viewerViewerModelLoadingBooleanBoolean);
            HPRTAndroidSDK.BindingAdapters.setVisible(this.imageTop, viewerViewerModelLoadingGetValueInt16Int0);
            HPRTAndroidSDK.BindingAdapters.setVisible(this.imageBottom, viewerViewerModelLoadingGetValueInt16Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewerModel.loading
        flag 1 (0x2L): viewerModel
        flag 2 (0x4L): null
    flag mapping end*/
}
