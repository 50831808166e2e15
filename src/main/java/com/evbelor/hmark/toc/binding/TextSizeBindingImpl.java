/*
 * Binds a text size popup. A seek bar and its add and subtract buttons go to
 * SeekBarPopupBaseBinding, and two RecyclerViews are kept here, each taking its adapter from one
 * variable. Setting itemViewModel or presenter stores it, sets its dirty bit and schedules a
 * rebind. executeBindings then takes and clears the bits under the lock and passes each adapter to
 * its RecyclerView only when that adapter's bit or the full-refresh bit is set.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.LongClickImageView;

public class TextSizeBindingImpl extends SeekBarPopupBaseBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id table starts at slot 3 because slots 0 to 2 are the NestedScrollView root and the
        // two RecyclerViews read from bindings[1] and bindings[2] below.
        sViewsWithIds.put(R.id.ivSub, 3);
        sViewsWithIds.put(R.id.sbTextSize, 4);
        sViewsWithIds.put(R.id.ivAdd, 5);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;

    public TextSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private TextSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order is slot 5 (ivAdd), then slot 3 (ivSub), then slot 4 (the
        // IndicatorSeekBar).
        super(bindingComponent, root, 0
            , (LongClickImageView) bindings[5]
            , (LongClickImageView) bindings[3]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[4]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 is the full-refresh bit, and both adapter masks below include it, so the first
            // pass sets the adapters of both RecyclerViews.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItemViewModel(com.evbelor.hmark.toc.adapter.ColorSelectAdapter ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        requestRebind();
    }

    @Override
    public void setPresenter(com.evbelor.hmark.toc.adapter.FontAdapter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        requestRebind();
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
        // Returns true only for the two known ids; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.evbelor.hmark.toc.adapter.ColorSelectAdapter) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.evbelor.hmark.toc.adapter.FontAdapter) variable);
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
            // Flags are copied and reset under the lock, so bits set by a setter running meanwhile
            // are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemViewModel
        com.evbelor.hmark.toc.adapter.ColorSelectAdapter itemViewModel = this.itemViewModel;
        // presenterModel
        com.evbelor.hmark.toc.adapter.FontAdapter presenterModel = this.presenter;

        // 0x5 is itemViewModel's 0x1 plus the full-refresh 0x4. For example, after only
        // setPresenter the flags are 0x2, and 0x2 & 0x5 is 0, so mboundView1 is left alone and
        // only the next check passes.
        if ((dirtyFlags & 0x5L) != 0) {
            HPRTAndroidSDK.BindingAdapters.setAdapter(this.mboundView1, itemViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            HPRTAndroidSDK.BindingAdapters.setAdapter(this.mboundView2, presenterModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
