package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.intl.R;

/**
 * Binds the feedback history screen (feedback_history_activity): the toolbar and the list. It
 * binds no expressions, so each binding pass only clears the pending flag.
 */
public class FeedbackHistoryActivityBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, which is not in this map.
        sViewsWithIds.put(R.id.tbTitle, 1);
        sViewsWithIds.put(R.id.tvCenterTitle, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public final Toolbar tbTitle;
    public final TextView tvCenterTitle;
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1;

    public FeedbackHistoryActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private FeedbackHistoryActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tbTitle = (Toolbar) bindings[1];
        this.tvCenterTitle = (TextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
