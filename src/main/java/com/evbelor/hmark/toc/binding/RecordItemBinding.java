/*
 * Binds a feedback history row. mapBindings fills ten slots; nine views go to
 * RecordItemBindingBase and the root LinearLayout stays private. The binding tags its root and
 * schedules one pass. The pass, invalidateAll and hasPendingBindings share mDirtyFlags under this
 * object's lock, and no variable or observed field ever sets it.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;

/**
 * Binds feedback_history_item. It binds no expressions, so each binding pass only clears the
 * pending flag.
 */
public class RecordItemBinding extends RecordItemBindingBase {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, which is not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProcessStatus, 1);
        sViewsWithIds.put(R.id.tvProcessStatusNext, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvType, 4);
        sViewsWithIds.put(R.id.tvDescribe, 5);
        sViewsWithIds.put(R.id.llImageArea, 6);
        sViewsWithIds.put(R.id.ivImage1, 7);
        sViewsWithIds.put(R.id.ivImage2, 8);
        sViewsWithIds.put(R.id.ivImage3, 9);
    }

    private final LinearLayout mRootLayout;
    /**
     * The -1 sets all bits, but the constructor body runs after this initializer and sets the flag
     * to 0x1.
     */
    private long mDirtyFlags = -1;

    public RecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 10 slots: the root at 0 plus the nine mapped views at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }

    private RecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes its views in its own parameter order, not slot order: the three images
        // first, then llImageArea, tvDate, tvDescribe, the two status texts and tvType. Each slot
        // number here must therefore match the view that the map gives it.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the row's root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
