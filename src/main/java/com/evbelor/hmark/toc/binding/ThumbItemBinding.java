/*
 * Binds label_set_from_consumables_data_recently_item with no variables and no observables. The
 * constructor maps the root LinearLayout and four views into a five-slot array, passes the four
 * views to AvatarItemBinding and tags the root with this binding. Its single dirty bit, 0x1, is
 * set by the constructor and by invalidateAll, and executeBindings does nothing but clear it. As a
 * result, hasPendingBindings is true only until that pass runs.
 */
package com.evbelor.hmark.toc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evbelor.hmark.toc.intl.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of label_set_from_consumables_data_recently_item: the thumbnail, its icon, the divider
 * and the name, with no bound expressions.
 */
public class ThumbItemBinding extends AvatarItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.dividerView, 3);
        sViewsWithIds.put(R.id.tvName, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ThumbItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root at index 0 and the four views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private ThumbItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in as 3, 2, 1, 4, which are the divider, icon, thumbnail and name in turn,
        // matching the types the base constructor takes.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageView) bindings[2]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // With a field count of 0, nothing is registered, so every change is ignored.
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
        // The layout declares no variable, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit under the lock keeps hasPendingBindings and invalidateAll in step with
        // this pass.
        synchronized(this) {
            // Nothing is bound; a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
