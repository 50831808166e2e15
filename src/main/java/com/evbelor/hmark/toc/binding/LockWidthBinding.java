/*
 * Concrete binding for a lock-and-width popup: a lock switch with its label and tips, a width
 * field with add and subtract buttons, and a complete area. It collects fifteen views, hands
 * fourteen to the parent in a fixed order, and on each rebind that carries the 0x1 flag marks the
 * inherited title text as activated through BindingAdapters.setActivated. mDirtyFlags is shared by
 * the constructor, invalidateAll, hasPendingBindings and executeBindings under the object's lock.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbelor.hmark.toc.intl.R;

import HPRTAndroidSDK.BindingAdapters;

public class LockWidthBinding extends LabelWidthPopupBinding {

    /**
     * Bit 0x1 means a full refresh is pending; it is the only bit this class uses.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public LockWidthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: 0 is the root layout, 1 the title text, and 2 to 14 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sViewsWithIds));
    }
    private LockWidthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index comes from sViewsWithIds, for example [11] is the divider, [9] the width
        // field, and [10] and [8] the add and subtract buttons, in the parameter order the parent
        // expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (com.evbelor.hmark.toc.widget.LongClickImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.evbelor.hmark.toc.widget.LongClickImageView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mDirtyFlags = -1;
        // tvTitle is the parent's field filled from slot 1 just above, so it is already set when
        // its tag is cleared here.
        this.tvTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Starts with the refresh bit, so the first pass activates the title.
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
        // No layout variables exist here, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a request that arrives during this
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass and after every invalidateAll, both of which set 0x1; a pass with
        // no flags leaves the title untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setActivated(this.tvTitle, true);
        }
    }

    // binding index of each view id in the layout
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvLockLabel, 3);
        sViewsWithIds.put(R.id.tvLockTips, 4);
        sViewsWithIds.put(R.id.sbLock, 5);
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.tvWidthLabel, 7);
        sViewsWithIds.put(R.id.ivSub, 8);
        sViewsWithIds.put(R.id.etWidth, 9);
        sViewsWithIds.put(R.id.ivAdd, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.keyboardLine, 12);
        sViewsWithIds.put(R.id.llCompleteArea, 13);
        sViewsWithIds.put(R.id.tvComplete, 14);
    }
}
