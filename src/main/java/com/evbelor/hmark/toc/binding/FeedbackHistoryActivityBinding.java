/*
 * Wires the feedback history screen's layout to the view fields of ToolbarLayoutBinding2 and, on a
 * full rebind, makes the frame container visible. The constructor maps six slots, hands five of
 * them to the superclass and schedules a first pass. Bit 0 of mDirtyFlags, set at construction and
 * in invalidateAll, is the only bit executeBindings acts on.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import HPRTAndroidSDK.BindingAdapters;
import com.evbelor.hmark.toc.intl.R;

public class FeedbackHistoryActivityBinding extends ToolbarLayoutBinding2 {

    /**
     * Slot 0 is the root and slot 1 the frame container, both cast in the constructor, so the ids
     * start at 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tbTitle, 2);
        sViewsWithIds.put(R.id.tvCenterTitle, 3);
        sViewsWithIds.put(R.id.ivFeedbackHistory, 4);
        sViewsWithIds.put(R.id.webContainer, 5);
    }
    private final LinearLayout mRootView;

    public FeedbackHistoryActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private FeedbackHistoryActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ToolbarLayoutBinding2's constructor order: frame container (slot 1),
        // feedback icon (4), toolbar (2), centre title (3) and web container (5).
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[5]
            );
        // Clears the tags of the frame container and the root once mapping has found them.
        this.frameContainer.setTag(null);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // In this layout bit 0 is the full-rebind bit, since there are no variables to track.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After construction the flags are 0x1, so the frame container is made visible. A later
        // pass with no invalidateAll sees 0 and skips this block.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.setVisible(this.frameContainer, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
